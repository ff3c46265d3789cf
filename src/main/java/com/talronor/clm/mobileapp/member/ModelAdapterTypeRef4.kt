/*
 * Plain ModelAdapter key, the same type as ModelAdapterTypeRef2 and ModelAdapterTypeRef3.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

object ModelAdapterTypeRef4 : TypeReference<ModelAdapter>()
