package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures ParametersContract.ParametersUseCase as a type token for Kodein lookups.
 */
internal class ParametersUseCaseRef141_5 : TypeReference<ParametersContract.ParametersUseCase>()
