/*
 * Kodein type token for ApplicationContract.ApplicationState, the third argument
 * CloudOfferUseCaseProvider resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseApplicationStateTypeRef : TypeReference<ApplicationContract.ApplicationState>()
