/*
 * Type token for Architecture.Router; Kodein treats it the same as BasketRouterToken.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class LoginRouterToken : TypeReference<Architecture.Router>()
