/*
 * Captures ParametersContract.ParametersUseCase as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

class ParametersUseCaseTypeRef2 : TypeReference<ParametersContract.ParametersUseCase>()
