/*
 * Promotion wrapper that implements WrapperResponse directly, with no separate interface, and
 * whose results start empty.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudPromotionImpl

class WrapperListPromotionImpl : WrapperResponse<CloudPromotionImpl>  {
    override var results: List<CloudPromotionImpl> = listOf()
}
