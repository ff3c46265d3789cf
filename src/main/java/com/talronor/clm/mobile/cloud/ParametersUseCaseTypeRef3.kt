/*
 * Module-internal token through which Kodein resolves ParametersContract.ParametersUseCase by
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

internal class ParametersUseCaseTypeRef3 : TypeReference<ParametersContract.ParametersUseCase>()
