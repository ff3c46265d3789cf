/*
 * Supplies a Completable that refreshes coupons through the container's coupon use case, calling
 * updateCoupons with true.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object CouponUpdateProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(provider: NoArgBindingKodein): Completable =
            provider.instance<OfferContract.CouponUseCase>().updateCoupons(true)
}
