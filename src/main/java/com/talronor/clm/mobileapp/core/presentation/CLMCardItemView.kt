/*
 * Inflates a card layout into a FrameLayout and fills it from a CLMCardItem model. render is the
 * single entry point; it runs a fixed sequence of render steps, each setting text and visibility
 * on views reached through the synthetic layout accessors. Several steps share views:
 * auctionLayout is touched by both the auction and offer-details steps, and endDateLabel and
 * offerEndTime by both the validity and offer-details steps. Because of this, later calls override
 * earlier ones. Image loading, fonts, dates and time-left text come from objects taken from the
 * context's injector at construction, and startAnimation plays a Lottie toggle forward or
 * backward.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.data.model.OfferDetails
import com.talronor.clm.mobileapp.core.data.model.TimeOffer
import com.talronor.clm.mobileapp.core.domain.time.ShowAll
import com.talronor.clm.mobileapp.core.domain.time.TimeLeftFormatter
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.DirectLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.VisualUrl
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.DateUtils
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlinx.android.synthetic.main.view_clm_card_item.view.*
import java.util.Date

/**
 * Card View for typical CLM Mobile offer
 */

@Deprecated("support CLM 5.8 and CLOUD 1.3")
class CLMCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The image renderer is resolved with the context bound as its injector argument, while the
     * other collaborators are plain instance lookups.
     */
    private val imageRenderer: ImageRenderer = context.injector().with { context }.instance()
    private val styleResolver: CLMResourcesResolver = context.injector().instance()
    private val dateFormatter: ClmDateFormatter = context.injector().instance()
    private val timeLeftFormatter: TimeLeftFormatter = context.injector().instance()
    /**
     * This is a public list fetched from the injector under the "POINT_TYPES" tag.
     */
    val pointTypes: List<String> = context.injector().instance(tag = "POINT_TYPES")

    init {
        // Inflation must happen before any render call, since the synthetic view properties
        // resolve against the children added here.
        inflate(context, R.layout.view_clm_card_item, this)
    }

    /**
     * Order matters here: renderOfferDetails runs after renderValidUtil and renderAuctionLayout.
     * When offerDetails is present, it overwrites auctionLayout visibility, auctionType text and
     * the end date views they set.
     */
    fun render(item: CLMCardItem) {

        renderImage(item.itemImageId, item.isCoupon)
        renderIsSpecialForYou(item.specialForYou, item.isSpecialForYou, item.isSmallVersion)
        renderLabelLayout(item.labelText)
        renderValidUtil(item.isActive, item.activeEndDate, item.isSmallVersion)
        // The status is only eligible when the item is active and has an end date, so an active
        // item with a null activeEndDate hides the status layout.
        renderStatus(item.isActive && item.activeEndDate != null, item.statusName, item.statusIconRes)
        renderAuctionLayout(item.isAuction, item.auctionStartDate, item.auctionTimeLeft, item.isSmallVersion, item.auctionType)
        renderPartnerImage(item.partnerId)
        renderWishlist(item.isInWishlist)
        renderTitle(item.itemName, item.itemNameMaxLine, item.isSmallVersion)
        renderRatingAndPrice(item.rating, item.price)
        renderCardType(item.cardType)
        renderOfferDetails(item.offerDetails)

    }

    /**
     * The model's maxLines is applied first, then the small version forces one line; for example,
     * itemNameMaxLine 3 with isSmallVersion true ends at 1. A null isSmallVersion behaves like
     * false.
     */
    private fun renderTitle(itemName: String?, itemNameMaxLine: Int?, isSmallVersion: Boolean?) {
        itemTitle.text = itemName
        itemNameMaxLine?.let { itemTitle.maxLines = it }
        if (isSmallVersion == true) {
            itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, styleResolver.resolveFont(R.string.styles_font_header_2).fontSize.toFloat())
            itemTitle.maxLines = 1
        }
    }

    private fun renderCardType(mCardType: String?) {
        if (!mCardType.isNullOrEmpty()) {
            cardType.visibility = View.VISIBLE
            cardType.text = mCardType
        } else
            cardType.visibility = View.GONE
    }

    /**
     * The label uses INVISIBLE so it keeps its space, while the date and divider use GONE and
     * collapse. endDateLabel is always reached with safe calls.
     */
    private fun renderValidUtil(
        isActive: Boolean,
        activeEndDate: Date?,
        isSmallVersion: Boolean?
    ) {
        // When the item is not active these views are hidden, as when there is no end date.
        if (isActive) {
            if (activeEndDate != null) {
                endDateLabel?.visibility = View.VISIBLE
                offerEndTime.visibility = View.VISIBLE
                // The date string comes from the injected ClmDateFormatter.
                offerEndTime.text = dateFormatter.formatDate(activeEndDate)
                dateDivider.visibility = View.VISIBLE
            } else {
                offerEndTime.visibility = View.GONE
                endDateLabel?.visibility = View.INVISIBLE
                dateDivider.visibility = View.GONE
            }
        } else {
            offerEndTime.visibility = View.GONE
            endDateLabel?.visibility = View.INVISIBLE
            dateDivider.visibility = View.GONE
        }
    }

    private fun renderPartnerImage(partnerId: String?) {
        if (partnerId != null) {
            imageRenderer.renderCircular(
                partnerImage,
                partnerId,
                R.drawable.icon
            )
            partnerImage.visibility = View.VISIBLE
        } else {
            partnerImage.visibility = View.GONE
        }
    }

    /**
     * A null offerDetails changes nothing, so views keep what earlier steps set. TimeLeft and
     * ValidUntil reuse the auction strip as one string; for example, labelTime "Ends in" with time
     * "2h" shows "Ends in 2h". UseIn instead writes the label and time into the end date views.
     */
    private fun renderOfferDetails(offerDetails: OfferDetails?) {
        offerDetails?.let {
            when(offerDetails.timeOffer){
                is TimeOffer.TimeLeft,
                is TimeOffer.ValidUntil-> {
                    auctionLayout.visibility = View.VISIBLE
                    auctionType.text = "${offerDetails.timeOffer.labelTime} ${offerDetails.timeOffer.time}"
                    endDateLabel?.visibility = View.INVISIBLE
                    offerEndTime.visibility = View.GONE
                }
                is TimeOffer.UseIn -> {
                    auctionLayout.visibility = View.GONE
                    endDateLabel?.visibility = View.VISIBLE
                    offerEndTime.visibility = View.VISIBLE
                    endDateLabel?.text = offerDetails.timeOffer.labelTime
                    offerEndTime.text = offerDetails.timeOffer.time
                }
                is TimeOffer.None -> {
                    auctionLayout.visibility = View.GONE
                }
            }
            // A null isActive leaves both the activate button and the active layout as they were.
            when (offerDetails.isActive) {
                false -> {
                    activateButton.setSize(CLMProgressButton.ProgressHeight.SMALL)
                    activateButton.apply {
                        visibility = View.VISIBLE
                        setText(offerDetails.activateButtonText)
                        // A click passes the offer's primaryKey to the activate callback; if that
                        // callback is null, the click does nothing.
                        setOnClickListener { offerDetails.activate?.invoke(offerDetails.primaryKey) }
                    }
                    layoutActive.visibility = View.GONE
                }
                true -> {
                    activateButton.visibility = View.GONE
                    layoutActive.visibility = View.VISIBLE
                }
                null -> {}
            }
            // Only GONE is changed here, so the label always ends up reserving its space and a
            // VISIBLE label is left alone.
            if (endDateLabel?.visibility == View.GONE)
                endDateLabel?.visibility = View.INVISIBLE
        }
    }

    /**
     * Rating and price are each shown only when non-null.
     */
    private fun renderRatingAndPrice(rating: Float?, price: Spannable?) {
        if (rating != null) {
            itemRating.visibility = View.VISIBLE
            itemRating.rating = rating
        } else
            itemRating.visibility = View.GONE

        if (price != null) {
            // SPANNABLE buffer type keeps the spans carried by the price text.
            itemPoints.setText(price, TextView.BufferType.SPANNABLE)
            itemPoints.visibility = View.VISIBLE
        } else
            itemPoints.visibility = View.GONE
    }

    /**
     * For coupons, an id containing "http" loads as a direct link with empty callbacks. Any other
     * non-blank id is parsed with toLong as a visual id, and a non-numeric id throws
     * NumberFormatException. A null or blank coupon id leaves the image untouched. Non-coupon
     * items always go through render, even with a null id.
     */
    fun renderImage(itemImageId: String?, isCoupon: Boolean) {
        if (isCoupon) {
            itemImageId?.let {
                if (itemImageId.contains("http")) {
                    imageRenderer.renderImageFromDirectLink(
                        itemImage,
                        DirectLink(itemImageId),
                        {},
                        {},
                        R.drawable.placeholder
                    )
                } else if(!itemImageId.isBlank()) {
                    imageRenderer.renderVisual(itemImage, VisualUrl(itemImageId.toLong()), R.drawable.placeholder)
                }
            } ?: run {
                if (!itemImageId.isNullOrBlank()) {
                    imageRenderer.render(itemImage, itemImageId, R.drawable.placeholder)
                }
            }
        } else {
            imageRenderer.render(itemImage, itemImageId, R.drawable.placeholder)
        }
    }

    /**
     * A flagged item with null text shows an empty string. The small-version font size is applied
     * even when the layout is hidden.
     */
    private fun renderIsSpecialForYou(specialForYou: String?, isSpecialForYou: Boolean, isSmallVersion: Boolean?) {
        if (isSpecialForYou) {
            specialLayout.visibility = View.VISIBLE
            specialText.text = specialForYou ?: ""
        } else {
            specialLayout.visibility = View.GONE
        }
        if (isSmallVersion == true) {
            specialText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                styleResolver.resolveFont(R.string.styles_font_header_4).fontSize.toFloat()
            )
        }
    }

    /**
     * Only null hides the label, so an empty string still shows the layout with empty text.
     */
    private fun renderLabelLayout(mLabelText: String?) {
        if (mLabelText == null) {
            labelLayout.visibility = View.GONE
        } else {
            labelLayout.visibility = View.VISIBLE
            labelText.setText(mLabelText)
        }
    }

    /**
     * While the animation runs, nothing is changed, so a toggle in progress is not snapped to its
     * end. Progress 0 is the not-in-wishlist frame and 1 the in-wishlist frame.
     */
    private fun renderWishlist(isInWishlist: Boolean?) {
        when {
            isInWishlist == null -> addToWishlist.visibility = View.GONE
            (!addToWishlist.isAnimating) -> {
                addToWishlist.visibility = View.VISIBLE
                if (!isInWishlist) {
                    addToWishlist.progress = 0f
                } else {
                    addToWishlist.progress = 1f
                }
            }
        }
    }

    /**
     * The time text is set only when both dates exist and the card is not the small version;
     * otherwise auctionTimeLeft keeps its previous text.
     */
    private fun renderAuctionLayout(
        isAuction: Boolean,
        mAuctionStartDate: Date?,
        mAuctionTimeLeft: Date?,
        isSmallVersion: Boolean?,
        mAuctionType: String?
    ) {
        when (isAuction) {
            false -> {
                auctionLayout.visibility = View.GONE
            }
            true -> {
                auctionLayout.visibility = View.VISIBLE
                auctionType.text = mAuctionType

                if (mAuctionStartDate != null && mAuctionTimeLeft != null && isSmallVersion != true) {
                    // The start date is checked first: a future start shows "starts in".
                    // Otherwise, an end already past shows finished, and anything else shows
                    // "closes in" with the remaining time.
                    when {
                        DateUtils.isInFuture(mAuctionStartDate) ->
                            auctionTimeLeft.text = context.getString(
                                R.string.labels_cma_auction_time_starts_in,
                                timeLeftFormatter.getTimeLeft(context, mAuctionStartDate, ShowAll())
                            )
                        DateUtils.isInPast(mAuctionTimeLeft) -> {
                            auctionTimeLeft.text = context.getString(R.string.labels_cma_auction_time_finished)
                        }
                        else -> auctionTimeLeft.text = context.getString(
                            R.string.labels_cma_auction_time_closes_in,
                            timeLeftFormatter.getTimeLeft(context, mAuctionTimeLeft, ShowAll())
                        )
                    }
                }
            }
        }
    }

    /**
     * statusIconRes 0 means no icon. The layout appears if either a name or an icon exists; for
     * example, a null name with icon 0 hides it even when active.
     */
    private fun renderStatus(isActive: Boolean, statusName: String?, statusIconRes: Int) {
        when {
            isActive && (statusName != null || statusIconRes != 0) -> {
                statusLayout.visibility = View.VISIBLE

                if(statusName != null) {
                    cardItemStatusName.text = statusName
                    cardItemStatusName.visibility = View.VISIBLE
                }
                else {
                    cardItemStatusName.visibility = View.GONE
                }
                if(statusIconRes != 0) {
                    cardItemStatusIcon.visibility = View.VISIBLE
                    cardItemStatusIcon.setImageResource(statusIconRes)
                } else {
                    cardItemStatusIcon.visibility = View.GONE
                }
            }
            else -> {
                statusLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The view must be a LottieAnimationView, or the cast throws ClassCastException. At progress 1
     * it plays once at speed -1 back toward 0; from any other progress it plays forward once.
     */
    fun startAnimation(view: View) {
        val animationView = view as LottieAnimationView
        animationView.speed = 1f
        if (animationView.progress == 1f) {
            animationView.speed = -1f
        }
        animationView.loop(false)
        animationView.playAnimation()
    }
}
