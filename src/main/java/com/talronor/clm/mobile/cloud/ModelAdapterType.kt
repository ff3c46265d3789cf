/*
 * Kodein type token for the ModelAdapter type, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

class ModelAdapterType : TypeReference<ModelAdapter>()
