/*
 * Creates a CloudWishlistRepository around the untagged LocalRepository binding, the same type
 * that CouponLocalRepositoryToken resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.data.CloudWishlistRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudWishlistRepositoryFactory: Function1<NoArgBindingKodein, CloudWishlistRepository> {
    override fun  invoke(kodein: NoArgBindingKodein) =
        CloudWishlistRepository(kodein.kodein.Instance(LocalRepositoryToken()))
}
