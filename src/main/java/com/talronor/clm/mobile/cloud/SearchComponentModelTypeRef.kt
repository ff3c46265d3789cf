/*
 * Kodein type token naming SearchContract.SearchComponentModel through the generic superclass of
 * this empty class.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

class SearchComponentModelTypeRef : TypeReference<SearchContract.SearchComponentModel>()
