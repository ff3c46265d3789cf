package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type key as ModelAdapterTypeRef2, so only a tag can tell them apart.
 */
object ModelAdapterTypeRef3 : TypeReference<ModelAdapter>()
