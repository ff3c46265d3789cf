package com.talronor.clm.mobileapp.core.data.model

import android.text.Spannable
import androidx.annotation.DrawableRes
import java.util.Date

/**
 * What CLMCardItemView shows on a reward, coupon or auction card. A null value hides its part of the card;
 * statusIconRes 0 means no status icon.
 */
class CLMCardItem(
    val labelText: String? = null,
    val rating: Float? = null,
    val partnerId: String? = null,
    val itemName: String? = null,
    val itemImageId: String? = null,
    val isActive: Boolean = false,
    val statusName: String? = null,
    @DrawableRes val statusIconRes: Int = 0,
    val activeEndDate: Date? = null,
    val isInWishlist: Boolean? = null,
    val isAuction: Boolean = false,
    val auctionStartDate: Date? = null,
    val itemNameMaxLine: Int? = null,
    val auctionTimeLeft: Date? = null,
    val isSmallVersion: Boolean? = null,
    val specialForYou: String? = null,
    val isSpecialForYou: Boolean = false,
    val auctionType: String? = null,
    val price: Spannable? = null,
    val cardType: String? = null,
    val offerDetails: OfferDetails? = null,
    val isCoupon: Boolean = false
)
