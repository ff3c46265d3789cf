/*
 * Kodein type token for the domain package's CloudPromotionUseCase, distinct from the contract's
 * CloudPromotionUseCase interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.domain.CloudPromotionUseCase
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionUseCaseTypeRef :
    TypeReference<CloudPromotionUseCase>()
