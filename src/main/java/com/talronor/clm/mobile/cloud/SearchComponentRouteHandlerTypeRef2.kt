/*
 * Second Kodein type token for SearchContract.SearchComponentRouteHandler; the captured type
 * equals SearchComponentRouteHandlerTypeRef's.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

class SearchComponentRouteHandlerTypeRef2 : TypeReference<SearchContract.SearchComponentRouteHandler>()
