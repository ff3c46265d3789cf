/*
 * Names the nested SearchContract.SearchComponentRenderable type to Kodein as a TypeReference for
 * binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class SearchComponentRenderableTypeRef : TypeReference<SearchContract.SearchComponentRenderable>()
