/*
 * Adds cloud wishlist toggles on top of WishlistRepository. Each toggle sets the wishlist flag of
 * a coupon or coupon type inside a local repository transaction.
 */
package com.talronor.clm.mobile.cloud.redemption.data

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.wishlist.data.WishlistRepository

class CloudWishlistRepository(
    private val localRepository: Architecture.LocalRepository
) : WishlistRepository(localRepository), CloudRedemptionContract.CloudWishlistRepository {
    override fun setCouponInWishlist(coupon: Coupon, addToWishlist: Boolean) =
        localRepository.executeTransaction { coupon.isInWishlist = addToWishlist }

    /**
     * Coupon types change their flag through setInWishlist rather than a property, but within the
     * same kind of transaction.
     */
    override fun setCouponTypeInWishlist(couponType: CloudCouponType, addToWishlist: Boolean) =
        localRepository.executeTransaction { couponType.setInWishlist(addToWishlist) }
}
