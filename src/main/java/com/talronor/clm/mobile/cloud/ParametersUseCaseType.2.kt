package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps the parameters use case type available at runtime for container lookups.
 */
class ParametersUseCaseType : TypeReference<ParametersContract.ParametersUseCase>()
