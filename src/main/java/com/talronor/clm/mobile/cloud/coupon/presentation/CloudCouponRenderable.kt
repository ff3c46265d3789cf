/*
 * Draws the coupon search results into reward cards and turns wishlist taps into search item
 * actions. setData stores a list of pairs, where each pair carries either a coupon or a coupon
 * type. bindView then reads the pair at the given position and fills the card from whichever side
 * is non-null, giving the coupon priority. The CLMCardItem fields are built the same way for both
 * kinds: large image first, and a status label only for promotions.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import android.content.Context
import android.view.View
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponSearchComponentModel
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.R

class CloudCouponRenderable(context: Context) : SearchContract.SearchComponentRenderable {

    private var itemActionListener: SearchContract.SearchItemActionReceiver? = null

    /**
     * Starts empty, so size is 0 until setData is called.
     */
    private var items = listOf<Pair<Coupon?, CloudCouponType?>>()

    override fun bindView(view: View, position: Int) {
        val item = items[position]

        // The first element must be a CloudCoupon when present, because the cast is not a safe
        // cast. A plain Coupon would throw here.
        val coupon = item.first as CloudCoupon?
        val couponType = item.second

        if (coupon != null) {
            val btnAddToFavourites: CLMAnimationView = view.findViewById(R.id.addToWishlist)
            // Uses the large image unless it is null or empty. For example, if the large image ID
            // is empty and the small one is set, the small ID is used.
            val imageLabel = if (coupon.couponTypeLargeImageId.isNullOrEmpty()) {
                coupon.couponTypeSmallImageId
            } else {
                coupon.couponTypeLargeImageId
            }
            // While the wishlist button is animating, the card is neither rendered nor given a new
            // click listener, so the view keeps whatever it already shows.
            if (!btnAddToFavourites.isAnimating()) {
                view.findViewById<CLMCardItemView>(com.talronor.clm.mobile.cloud.R.id.rewardItem).render(
                    CLMCardItem(
                        itemName = coupon.externalName,
                        activeEndDate = coupon.expiryDate,
                        isInWishlist = coupon.isInWishlist,
                        itemImageId = imageLabel,
                        isCoupon = true,
                        statusName = if (coupon.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) coupon.distributionModeName else null
                    )
                )

                btnAddToFavourites.setOnClickListener {
                    // Taps reach the search screen only if a listener has been assigned; while it
                    // is null, the click does nothing.
                    itemActionListener?.onSearchItemActionPerformed(
                        CloudCouponSearchComponentModel.Companion.AddToCouponWishlistAction(coupon)
                    )
                }
            }
        } else if (couponType != null) {
            val btnAddToFavourites: CLMAnimationView = view.findViewById(R.id.addToWishlist)
            val imageLabel = if (couponType.largeImageId.isNullOrEmpty()) {
                couponType.smallImageId
            } else {
                couponType.largeImageId
            }
            if (!btnAddToFavourites.isAnimating()) {
                view.findViewById<CLMCardItemView>(com.talronor.clm.mobile.cloud.R.id.rewardItem).render(
                    CLMCardItem(
                        itemName = couponType.externalName,
                        activeEndDate = couponType.distributionModeData?.validityPeriod?.to,
                        isInWishlist = couponType.isInWishlist,
                        itemImageId = imageLabel,
                        isCoupon = true,
                        statusName = if (couponType.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) couponType.distributionModeName else null
                    )
                )

                btnAddToFavourites.setOnClickListener {
                    itemActionListener?.onSearchItemActionPerformed(
                        CloudCouponSearchComponentModel.Companion.AddToCouponTypeWishlistAction(couponType)
                    )
                }
            }
        }
    }

    /**
     * Every row uses the same reward item layout. bindView looks up the card and wishlist button
     * views inside it.
     */
    override fun initializeListView(clmListView: CLMListView) {
        clmListView.setLayout(com.talronor.clm.mobile.cloud.R.layout.item_reward)
    }

    override val size: Int
        get() = items.size

    override fun setData(data: SearchContract.SearchResultData) {
        // The result data must be CloudCouponRenderableData, or the cast throws. The list is
        // replaced as a whole rather than merged.
        items = (data as CloudCouponContract.CloudCouponRenderableData).couponsAndCouponTypes
    }
}
