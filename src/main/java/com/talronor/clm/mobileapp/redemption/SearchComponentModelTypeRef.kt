/*
 * Names the nested SearchContract.SearchComponentModel type to Kodein as a TypeReference for
 * binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class SearchComponentModelTypeRef : TypeReference<SearchContract.SearchComponentModel>()
