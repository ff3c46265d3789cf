package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the parameters use case; the subclass keeps the type argument at runtime.
 * Kodein lookup key for ParametersUseCase, passed to image link factories.
 */
class ParametersUseCaseToken : TypeReference<ParametersContract.ParametersUseCase>()
