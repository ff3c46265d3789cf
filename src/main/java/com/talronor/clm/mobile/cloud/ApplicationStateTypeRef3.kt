/*
 * Another Kodein type token for ApplicationContract.ApplicationState, carrying the same type as
 * ApplicationStateTypeRef2.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.github.salomonbrys.kodein.TypeReference

class ApplicationStateTypeRef3 : TypeReference<ApplicationContract.ApplicationState>()
