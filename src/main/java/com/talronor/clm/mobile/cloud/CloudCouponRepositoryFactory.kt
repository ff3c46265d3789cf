/*
 * Builds a CloudCouponRepository by resolving four dependencies from the Kodein container, in
 * constructor order: local repository, REST redemption repository, REST coupon client and token
 * repository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudCouponRepositoryFactory: Function1<NoArgBindingKodein, CloudCouponRepository> {
    override fun invoke(kodein: NoArgBindingKodein) =
        CloudCouponRepository(
            kodein.kodein.Instance(CouponLocalRepositoryToken()),
            kodein.kodein.Instance(RestRedemptionRepositoryToken()),
            kodein.kodein.Instance(CouponRestRepositoryToken()),
            kodein.kodein.Instance(TokenRepositoryToken())
        )
}
