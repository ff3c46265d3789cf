package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type key as ModelAdapterBinding47, so only a tag can tell them apart.
 */
object ModelAdapterBinding49 : TypeReference<ModelAdapter>()
