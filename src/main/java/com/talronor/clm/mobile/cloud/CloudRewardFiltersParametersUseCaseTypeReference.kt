/*
 * A Kodein type token that carries ParametersContract.ParametersUseCase as a runtime type for
 * binding lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardFiltersParametersUseCaseTypeReference : TypeReference<ParametersContract.ParametersUseCase>()
