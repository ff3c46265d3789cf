package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for ParametersContract.ParametersUseCase, which CloudRootViewModel resolves to
 * read the stored language code.
 */
class ParametersUseCaseTypeRef: TypeReference<ParametersContract.ParametersUseCase>()
