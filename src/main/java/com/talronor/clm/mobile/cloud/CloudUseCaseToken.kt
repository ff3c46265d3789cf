/*
 * Type token for resolving the CloudContract.CloudUseCase binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

internal class CloudUseCaseToken : TypeReference<CloudContract.CloudUseCase>()
