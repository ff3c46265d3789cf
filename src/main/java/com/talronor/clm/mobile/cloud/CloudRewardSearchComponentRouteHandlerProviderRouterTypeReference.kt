/*
 * Subclassing TypeReference captures Architecture.Router as a type token readable at runtime,
 * keeping its type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

private class CloudRewardSearchComponentRouteHandlerProviderRouterTypeReference : TypeReference<Architecture.Router>()
