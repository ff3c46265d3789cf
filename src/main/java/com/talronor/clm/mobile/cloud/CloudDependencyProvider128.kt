package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRepository
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key is CloudPromotionRepository, separate from the CloudPromotionRestRepository key.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$128` :
    TypeReference<CloudPromotionRepository>()
