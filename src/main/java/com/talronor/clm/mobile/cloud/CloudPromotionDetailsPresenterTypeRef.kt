/*
 * Kodein type token for CloudPromotionsContract.CloudPromotionDetailsPresenter, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.github.salomonbrys.kodein.TypeReference

class CloudPromotionDetailsPresenterTypeRef : TypeReference<CloudPromotionsContract.CloudPromotionDetailsPresenter>()
