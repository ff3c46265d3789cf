package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein lookup key for ParametersUseCase, passed to image link factories.
 */
internal class ParametersUseCaseToken : TypeReference<ParametersContract.ParametersUseCase>()
