package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Plain ModelAdapter key, identical to ModelAdapterBinding49 and ModelAdapterBinding51 as a type.
 */
object ModelAdapterBinding47 : TypeReference<ModelAdapter>()
