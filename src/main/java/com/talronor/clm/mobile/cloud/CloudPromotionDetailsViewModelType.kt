/*
 * Subclassing TypeReference keeps the nested CloudPromotionDetailsViewModel contract type at
 * runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.github.salomonbrys.kodein.TypeReference

internal class CloudPromotionDetailsViewModelType : TypeReference<CloudPromotionsContract.CloudPromotionDetailsViewModel>()
