/*
 * Type token for resolving the untagged Architecture.Router binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class BasketRouterToken : TypeReference<Architecture.Router>()
