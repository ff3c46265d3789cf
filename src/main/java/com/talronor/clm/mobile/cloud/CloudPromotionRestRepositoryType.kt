/*
 * Subclassing TypeReference keeps CloudPromotionRestRepository's type at runtime, so Kodein can
 * key its binding by it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRestRepository
import com.github.salomonbrys.kodein.TypeReference

internal class CloudPromotionRestRepositoryType : TypeReference<CloudPromotionRestRepository>()
