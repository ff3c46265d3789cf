/*
 * Provides the promotions REST client by asking the shared Retrofit instance to implement the
 * CloudPromotionRestRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal val CloudPromotionRestRepositoryProvider: NoArgBindingKodein.() -> CloudPromotionRestRepository = {
    val retrofit: Retrofit = instance()
    retrofit.create(CloudPromotionRestRepository::class.java)
}
