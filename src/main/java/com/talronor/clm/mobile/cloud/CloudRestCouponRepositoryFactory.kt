/*
 * Builds the coupon REST client by asking the Retrofit instance bound under CouponRetrofitToken to
 * implement the CloudRestCouponRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudRestCouponRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudRestCouponRepositoryFactory: Function1<NoArgBindingKodein, CloudRestCouponRepository> {
    override fun invoke(kodein: NoArgBindingKodein) =
        kodein.kodein.Instance(CouponRetrofitToken()).create(CloudRestCouponRepository::class.java)
}
