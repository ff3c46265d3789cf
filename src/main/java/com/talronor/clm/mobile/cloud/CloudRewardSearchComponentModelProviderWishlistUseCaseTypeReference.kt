/*
 * Subclassing TypeReference captures CloudRedemptionContract.CloudWishlistUseCase as a type token
 * readable at runtime, keeping its nested type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

private class CloudRewardSearchComponentModelProviderWishlistUseCaseTypeReference : TypeReference<CloudRedemptionContract.CloudWishlistUseCase>()
