/*
 * One of three Kodein type tokens for the same ModelAdapter type.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

class ModelAdapterThirdTypeRef : TypeReference<ModelAdapter>()
