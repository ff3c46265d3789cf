/*
 * Builds a CloudPromotionRepository whose three constructor arguments are each resolved from
 * Kodein by their parameter types.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val CloudPromotionRepositoryProvider: NoArgBindingKodein.() -> CloudPromotionRepository = {
    CloudPromotionRepository(
            instance(),
            instance(),
            instance()
    )
}
