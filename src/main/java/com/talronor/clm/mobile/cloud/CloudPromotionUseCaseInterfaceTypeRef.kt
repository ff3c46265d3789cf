/*
 * Kodein type token for the contract interface CloudPromotionsContract.CloudPromotionUseCase, not
 * the domain package's CloudPromotionUseCase class.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionUseCaseInterfaceTypeRef : TypeReference<CloudPromotionsContract.CloudPromotionUseCase>()
