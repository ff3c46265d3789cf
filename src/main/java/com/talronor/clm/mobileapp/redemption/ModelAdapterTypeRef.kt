/*
 * Kodein type key for ModelAdapter, read from this subclass's generic supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class ModelAdapterTypeRef : TypeReference<ModelAdapter>()
