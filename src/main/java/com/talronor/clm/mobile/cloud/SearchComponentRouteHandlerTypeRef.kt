/*
 * Kodein type token for SearchContract.SearchComponentRouteHandler, taken from the TypeReference
 * type argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

class SearchComponentRouteHandlerTypeRef : TypeReference<SearchContract.SearchComponentRouteHandler>()
