/*
 * Kodein type token for the concrete data-layer CloudPromotionRepository, distinct from the
 * contract's CloudPromotionRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionRepositoryTypeRef :
    TypeReference<CloudPromotionRepository>()
