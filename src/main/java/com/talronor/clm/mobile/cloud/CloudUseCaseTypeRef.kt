package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for CloudContract.CloudUseCase, resolved by CloudRootViewModel through its
 * lazy cloudUseCase.
 */
class CloudUseCaseTypeRef: TypeReference<CloudContract.CloudUseCase>()
