/*
 * Second Kodein type token for SearchContract.SearchComponentRenderable; only the class differs
 * from SearchComponentRenderableTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

class SearchComponentRenderableTypeRef2 : TypeReference<SearchContract.SearchComponentRenderable>()
