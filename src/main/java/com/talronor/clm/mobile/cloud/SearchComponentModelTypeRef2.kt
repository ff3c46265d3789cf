/*
 * Second Kodein type token for SearchContract.SearchComponentModel; its type matches
 * SearchComponentModelTypeRef exactly.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

class SearchComponentModelTypeRef2 : TypeReference<SearchContract.SearchComponentModel>()
