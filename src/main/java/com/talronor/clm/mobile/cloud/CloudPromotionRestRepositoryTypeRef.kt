/*
 * Kodein type token for the concrete CloudPromotionRestRepository class, taken from this class's
 * generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionRestRepositoryTypeRef :
    TypeReference<CloudPromotionRestRepository>()
