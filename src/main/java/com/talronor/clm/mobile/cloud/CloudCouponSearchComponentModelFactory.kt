/*
 * Assembles the coupon search component model from the cloud coupon use case, the wishlist use
 * case and the predicate factory, all resolved from Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponSearchComponentModel
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudCouponSearchComponentModelFactory : (NoArgBindingKodein) -> CloudCouponSearchComponentModel {
    override fun invoke(kodein: NoArgBindingKodein): CloudCouponSearchComponentModel {
        // Each call returns a new model, so whether models share collaborators depends on how
        // those three types are bound.
        return CloudCouponSearchComponentModel(
            kodein.instance<CloudCouponContract.CloudCouponUseCase>(),
            kodein.instance<CloudRedemptionContract.CloudWishlistUseCase>(),
            kodein.instance<PredicateFactory>()
        )
    }
}
