/*
 * Assembles a CloudWishlistUseCase from five container lookups in constructor order: the wishlist
 * and rewards repositories, the reward use case, the coupon repository and the predicate factory.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.domain.CloudWishlistUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudWishlistUseCaseFactory: Function1<NoArgBindingKodein, CloudWishlistUseCase> {
    override fun invoke(kodein: NoArgBindingKodein) = CloudWishlistUseCase(
        kodein.kodein.Instance(WishlistRepositoryToken()),
        kodein.kodein.Instance(RewardsRepositoryToken()),
        kodein.kodein.Instance(RewardUseCaseToken()),
        kodein.kodein.Instance(CouponRepositoryToken()),
        kodein.kodein.Instance(PredicateFactoryToken())
    )
}
