/*
 * Kodein type token for ModelAdapter; the key comes from the captured type argument.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.github.salomonbrys.kodein.TypeReference

class AccrualResponsePointModelAdapterTypeRef : TypeReference<ModelAdapter>()
