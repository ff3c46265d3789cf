package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the nested ParametersUseCase type as a runtime token for Kodein binding
 * lookups.
 */
internal class ParametersUseCaseType : TypeReference<ParametersContract.ParametersUseCase>()
