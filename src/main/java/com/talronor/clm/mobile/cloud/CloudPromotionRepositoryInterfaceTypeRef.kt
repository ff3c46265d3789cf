/*
 * Kodein type token for the contract interface CloudPromotionsContract.CloudPromotionRepository,
 * not the concrete data-layer CloudPromotionRepository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionRepositoryInterfaceTypeRef : TypeReference<CloudPromotionsContract.CloudPromotionRepository>()
