/*
 * Kodein type token for SearchContract.SearchComponentRenderable, captured by subclassing
 * TypeReference with the type argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

class SearchComponentRenderableTypeRef : TypeReference<SearchContract.SearchComponentRenderable>()
