/*
 * Type token keeping ModelHandler<CloudPromotion> available at runtime for the Kodein lookup in
 * its binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CloudPromotionModelType : TypeReference<ModelHandler<CloudPromotion>>()
