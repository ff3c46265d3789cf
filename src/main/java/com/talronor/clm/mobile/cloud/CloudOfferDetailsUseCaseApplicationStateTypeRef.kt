/*
 * Kodein type token for ApplicationContract.ApplicationState, used by
 * CloudOfferDetailsUseCaseProvider to resolve that dependency.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferDetailsUseCaseApplicationStateTypeRef : TypeReference<ApplicationContract.ApplicationState>()
