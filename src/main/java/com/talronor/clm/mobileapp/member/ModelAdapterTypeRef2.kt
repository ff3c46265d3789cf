package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Plain ModelAdapter key, identical to ModelAdapterTypeRef3 and ModelAdapterTypeRef4 as a type.
 */
object ModelAdapterTypeRef2 : TypeReference<ModelAdapter>()
