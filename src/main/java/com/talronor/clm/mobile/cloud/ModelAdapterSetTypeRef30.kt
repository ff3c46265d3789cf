/*
 * Keeps Set<ModelAdapter>, element type included, as a Kodein reference despite erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

class ModelAdapterSetTypeRef30 : TypeReference<Set<ModelAdapter>>()
