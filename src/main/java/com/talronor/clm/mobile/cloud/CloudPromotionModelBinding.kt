/*
 * Provides the CloudPromotion ModelHandler, which is resolved from Kodein by type token with no
 * tag rather than created here.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudPromotionModelBinding : Function1<NoArgBindingKodein, ModelHandler<CloudPromotion>> by {
    it.kodein.Instance(CloudPromotionModelType(), null)
}
