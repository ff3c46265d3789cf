/*
 * Second Kodein type token for CloudPromotionRestRepository, naming the same type as
 * CloudPromotionRestRepositoryTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionRestRepositoryTypeRef2 : TypeReference<CloudPromotionRestRepository>()
