/*
 * Kodein type token for CloudContract.CloudUseCase, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudUseCaseType : TypeReference<CloudContract.CloudUseCase>()
