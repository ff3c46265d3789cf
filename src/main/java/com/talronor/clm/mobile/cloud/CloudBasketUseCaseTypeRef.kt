/*
 * Captures the CloudBasketUseCase type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudBasketUseCase
import com.github.salomonbrys.kodein.TypeReference

class CloudBasketUseCaseTypeRef : TypeReference<CloudBasketUseCase>()
