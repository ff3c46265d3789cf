/*
 * Kodein type key for ModelAdapter, the same type as ModelAdapterTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class ModelAdapterTypeRef2 : TypeReference<ModelAdapter>()
