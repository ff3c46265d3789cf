/*
 * Type token that lets Kodein resolve CloudContract.CloudUseCase by its full type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudUseCaseTypeReference(): TypeReference<CloudContract.CloudUseCase>() {
}
