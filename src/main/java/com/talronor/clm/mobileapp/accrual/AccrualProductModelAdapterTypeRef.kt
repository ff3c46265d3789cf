/*
 * Kodein type token for ModelAdapter, usable as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

class AccrualProductModelAdapterTypeRef : TypeReference<ModelAdapter>()
