/*
 * Module-internal Kodein type token for ParametersContract.ParametersUseCase, read from its
 * superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

internal class ParametersUseCaseTypeRef4 : TypeReference<ParametersContract.ParametersUseCase>()
