/*
 * Kodein type token for ApplicationContract.ApplicationState, read from this class's generic
 * superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.github.salomonbrys.kodein.TypeReference

class ApplicationStateTypeRef2 : TypeReference<ApplicationContract.ApplicationState>()
