/*
 * Captures ParametersContract.ParametersUseCase as a Kodein TypeReference so the injector can look
 * it up by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

internal class CloseAccountParametersUseCaseType : TypeReference<ParametersContract.ParametersUseCase>()
