/*
 * Builds a CloudRewardSearchComponentModel from reward, wishlist, coupon and predicate bindings
 * resolved out of Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.domain.CloudRewardSearchComponentModel
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudRewardSearchComponentModelProvider : (NoArgBindingKodein) -> CloudRewardSearchComponentModel {
    /**
     * The four instances are passed by position, so their order must follow the constructor; a
     * missing binding for any of them makes this call throw before the model exists.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudRewardSearchComponentModel =
        CloudRewardSearchComponentModel(
            kodein.instance<RewardContract.RewardUseCase>(),
            kodein.instance<CloudRedemptionContract.CloudWishlistUseCase>(),
            kodein.instance<PredicateFactory>(),
            kodein.instance<OfferContract.CouponUseCase>()
        )
}
