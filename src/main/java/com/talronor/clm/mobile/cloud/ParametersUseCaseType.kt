package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the nested ParametersUseCase type as a runtime token for Kodein binding
 * lookups.
 * Keeps the parameters use case type available at runtime for container lookups.
 */
internal class ParametersUseCaseType : TypeReference<ParametersContract.ParametersUseCase>()
