/*
 * Second Kodein type token for CloudPromotionsContract.CloudPromotionUseCase, the same type as
 * CloudPromotionUseCaseInterfaceTypeRef, visible only within this module.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.github.salomonbrys.kodein.TypeReference

internal class CloudPromotionUseCaseInterfaceTypeRef2 : TypeReference<CloudPromotionsContract.CloudPromotionUseCase>()
