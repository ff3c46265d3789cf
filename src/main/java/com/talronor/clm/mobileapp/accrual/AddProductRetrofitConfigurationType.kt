/*
 * Kodein type token for the RestConfiguration that supplies the add-product base URL.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.TypeReference

class AddProductRetrofitConfigurationType : TypeReference<RestConfiguration>()
