/*
 * Kodein type token for the RestConfiguration that supplies the synchronization base URL.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.TypeReference

class SynchronizationRetrofitConfigurationType : TypeReference<RestConfiguration>()
