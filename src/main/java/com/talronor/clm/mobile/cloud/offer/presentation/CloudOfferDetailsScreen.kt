/*
 * Shows the details of one offer, coupon or coupon type in a collapsing coordinator layout, and
 * hands header, toolbar and activate-button clicks to a presenter as Rx observables. `inject` must
 * run first: it resolves the image renderer, presenter and parameter use case and sets up the
 * toolbar icons. The presenter then calls `render` with a view state, which fills in the titles,
 * dates, images, description and coupon codes for the first non-null entity. The progress methods
 * switch the activate button between idle, busy and done while an offer is accepted, and
 * `setCollapsedToolbar` links header fading and toolbar visibility to the app bar scroll.
 */
package com.talronor.clm.mobile.cloud.offer.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.offer.CloudOfferContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles
import com.talronor.clm.mobileapp.core.util.view.generateBarCode128
import com.talronor.clm.mobileapp.core.util.view.generateQr
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.screen_offer_details.view.*

class CloudOfferDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs , defStyleAttr), CloudOfferContract.CloudOfferDetailsView {

    companion object {
        /**
         * Navigation point keyed by the `screen_offer_details` layout, the same layout whose
         * synthetic views this class reads.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_offer_details)
    }

    // This field and the two below are set only in `inject`, so calling `render` or the progress
    // methods before `inject` throws `UninitializedPropertyAccessException`.
    private lateinit var imageRenderer: ImageRenderer
    override lateinit var presenter: CloudOfferContract.CloudOfferDetailsPresenter
    private lateinit var parameterUseCase: ParametersContract.ParametersUseCase
    // Resolved eagerly at construction from the context injector, unlike the fields filled in
    // `inject`.
    private val dateFormatter: ClmDateFormatter = context.injector().instance()

    // Merges the header and toolbar right icons, which `inject` gives the same close drawable, so
    // one stream covers both the expanded and the collapsed state; `!!` requires the toolbar's
    // second right icon to exist when this is subscribed.
    override fun rightActionImageClicks(): Observable<Any> {
        return Observable.merge(
            RxView.clicks(header.rightActionImage),
            RxView.clicks(toolbar.iconRightSecond!!)
        )
    }

    // The left icons carry the wishlist heart animation set in `renderIconWishlist`; clicks from
    // either one arrive on one stream.
    override fun leftActionImageClicks(): Observable<Any> {
        return Observable.merge(
            RxView.clicks(header.leftActionImage),
            RxView.clicks(toolbar.iconLeft!!)
        )
    }

    override fun activeButtonClicks(): Observable<Any> =
        RxView.clicks(activateButton)

    override fun render(state: CloudOfferContract.CloudOfferDetailsViewState) {
        // Clears the flag on the passed state object itself, so the same instance rendered again
        // no longer reports it.
        if (state.isErrorAccept) state.isErrorAccept = false
        // Only the first non-null entity is shown, in the order offer, coupon, couponType; if all
        // are null the view is left unchanged, and only the two coupon branches update the
        // wishlist heart.
        when {
            state.offer != null -> setOfferInView(state.offer!!)
            state.coupon != null -> {
                setCouponInView(state.coupon!!)
                renderIconWishlist(state.coupon!!.isInWishlist)
            }
            state.couponType != null -> {
                // The cast throws `ClassCastException` if the state holds any other
                // `CloudCouponType` implementation.
                setCouponTypeInView(state.couponType as CloudCouponTypeImpl)
                renderIconWishlist(state.couponType!!.isInWishlist)
            }
        }
    }

    private fun renderIconWishlist(isInWishlist: Boolean) {
        val graphics = header.leftActionImage
        // Skips while the header heart is animating, so a running toggle animation is not reset
        // mid-play by a re-render.
        if(!graphics.isAnimating) {
            header.leftActionImage.setAnimation(com.talronor.clm.mobileapp.redemption.R.raw.animation_heart)
            toolbar.setLeftCustomAnimation(com.talronor.clm.mobileapp.redemption.R.raw.animation_heart)
            // Progress 1f jumps both hearts to the animation's last frame for wishlisted items and
            // 0f to the first frame otherwise, with no playback.
            if (isInWishlist) {
                toolbar.iconLeft?.let { it.progress = 1f }
                header.leftActionImage.progress = 1f
            } else {
                toolbar.iconLeft?.let { it.progress = 0f }
                header.leftActionImage.progress = 0f
            }
        }
    }

    private fun setOfferInView(offer: Offer) {
        toolbar.setTitle(offer.name)
        offerName.text = offer.name
        offerDetails.text = offer.description

        // `mainImage` is nullable; when absent, no background image is loaded.
        header.mainImage?.let { renderImageOfferBackground(it, offer) }
        if (offer.endDate != null) {
            validDate.text =
                context.getString(R.string.labels_cma_offer_date, dateFormatter.formatDate(offer.endDate))
        } else {
            // This branch only hides `validDate`; it never makes it visible again, unlike the
            // coupon paths.
            validDate.visibility = View.GONE
        }
        // The activate button appears only for an interactive offer not yet accepted; every other
        // combination shows the interactive description instead.
        if (offer.interactive && !offer.acceptedByUser) {
            activateButton.visibility = View.VISIBLE
            interactiveDescription.visibility = View.GONE
        } else if ((offer.interactive && offer.acceptedByUser) || !offer.interactive) {
            interactiveDescription.visibility = View.VISIBLE
            activateButton.visibility = View.GONE
        }
        header.partnerImage?.visibility = View.GONE
    }

    private fun renderImageOfferBackground(imageView: ImageView, offer: Offer) {
        imageRenderer.render(imageView, offer.smallImageId)
    }

    private fun setCouponInView(coupon: Coupon) {
        // Throws for any `Coupon` that is not a `CloudCoupon`; after this line the parameter is
        // smart-cast, so `CloudCoupon` fields can be read directly.
        coupon as CloudCoupon
        toolbar.setTitle(coupon.externalName)
        offerName.text = coupon.externalName

        // The promotion banner appears only when the distribution mode equals the `PROMOTION`
        // code, and its text is the mode's display name.
        if(coupon.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) {
            promotionLayout.visibility = View.VISIBLE
            promotionText.text = coupon.distributionModeName
        } else {
            promotionLayout.visibility = View.GONE
        }

        offerType.text = context.getString(R.string.labels_cma_offer_coupons_coupon)
        coupon.expiryDate?.let {
            validDate.visibility = View.VISIBLE
            validDate.text = context.getString(R.string.labels_cma_offer_date, dateFormatter.formatDate(it))
        } ?: run { validDate.visibility = View.GONE }
        header.mainImage?.let { renderImageCouponBackground(it, coupon) }

        // Codes are drawn only when `visualModes` is non-null, always from `couponNumber`.
        coupon.visualModes?.let { generateCodes(it, coupon.couponNumber, "") }
        setDescription(coupon.description)
        header.partnerImage?.visibility = View.GONE
    }

    private fun renderImageCouponBackground(imageView: ImageView, coupon: Coupon) {
        coupon as CloudCoupon

        // The large image is used whenever it is non-null, even if empty; the small one is a
        // fallback only for null, unlike the coupon-type variant, which also skips empty ids.
        val imagePath =
            coupon.couponTypeLargeImageId ?: coupon.couponTypeSmallImageId
        imageRenderer.render(imageView, imagePath)
    }

    private fun setCouponTypeInView(couponType: CloudCouponTypeImpl) {
        toolbar.setTitle(couponType.externalName)
        offerName.text = couponType.externalName

        if(couponType.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) {
            promotionLayout.visibility = View.VISIBLE
            promotionText.text = couponType.distributionModeName
        } else {
            promotionLayout.visibility = View.GONE
        }

        offerType.text = context.getString(R.string.labels_cma_offer_coupons_coupon)

        // The shown expiry is the end of the distribution mode's validity period; a missing mode
        // data, period or end hides the date.
        val validity = couponType.distributionModeData?.validityPeriod?.to

        if (validity != null)  {
            validDate.visibility = View.VISIBLE
            validDate.text =
                context.getString(R.string.labels_cma_offer_date, dateFormatter.formatDate(validity))
        } else
            validDate.visibility = View.GONE

        header.mainImage?.let { renderImageCouponTypeBackground(it, couponType) }
        setDescription(couponType.externalDescription)
        header.partnerImage?.visibility = View.GONE

        // The coupon type's own visual modes win; the distribution mode's list is used only when
        // the type's list is null.
        val visualModes = if(couponType.visualModes != null) couponType.visualModes else couponType.distributionModeData?.visualModes

        visualModes?.let {
            // Falls back to the distribution mode's number, or an empty one when both are blank
            var couponNumber = couponType.couponNumber
            if(couponNumber.isBlank()) {
                couponNumber = ""
                // For example, a type number of " " with a distribution number of "A1" yields
                // "A1"; if both are blank the codes are drawn from "".
                if(!couponType.distributionModeData?.couponNumber.isNullOrBlank()) {
                    couponNumber = couponType.distributionModeData?.couponNumber ?: ""
                }
            }

            var couponCode = couponType.code
            generateCodes(it, couponNumber, couponCode)
        }
    }

    // Makes the description block and both its dividers visible; the offer path only sets
    // `offerDetails` text, so there they keep their layout visibility.
    private fun setDescription(description: String) {
        dividerDescriptionEndSection.visibility = View.VISIBLE
        dividerDescriptionStartSection.visibility = View.VISIBLE
        offerDescription.visibility = View.VISIBLE
        offerDetails.text = description
    }

    // Each entry selects a renderer by its exact string; unknown strings are ignored and a
    // repeated entry renders the same code again, all from `couponNumber`.
    private fun generateCodes(visualModes: List<String>, couponNumber: String, couponCode: String) {
        visualModes.forEach {
            when(it) {
                "QR" -> generateQrCode(couponNumber)
                "BC" -> generateBarCode(couponNumber)
                "TX" -> generateTextCode(couponNumber)
            }
        }
    }

    // Falls back to the small image when the large id is null or empty; the renderer receives
    // whatever results, including null.
    private fun renderImageCouponTypeBackground(imageView: ImageView, couponType: CloudCouponType) {
        val imagePath =
            if (!couponType.largeImageId.isNullOrEmpty()) {
                couponType.largeImageId
            } else {
                couponType.smallImageId
            }
        imageRenderer.render(imageView, imagePath)
    }

    private fun generateBarCode(value: String) {
        couponBarCode.visibility = View.VISIBLE
        labelBarCode.visibility = View.VISIBLE
        // Renders `value` as a Code 128 barcode into the image view via the view extension.
        couponBarCode.generateBarCode128(value)
    }

    private fun generateQrCode(value: String) {
        couponQr.visibility = View.VISIBLE
        labelQrCode.visibility = View.VISIBLE
        // The QR is sized to the view's layout-param height, so that height must be a fixed pixel
        // value rather than a wrap/match constant.
        couponQr.generateQr(value, couponQr.layoutParams.height)
    }

    private fun generateTextCode(value: String) {
        copyCode.visibility = View.VISIBLE
        // Replaces any earlier listener, so the copy button always copies the value from the most
        // recent render.
        copyCode.setOnClickListener {
            presenter.copyText(value)
        }
        labelTextCode.visibility = View.VISIBLE
        textCode.visibility = View.VISIBLE
        textCode.text = value
    }

    override fun setCollapsedToolbar() {
        // Each call adds another listener. `verticalOffset` runs from 0 when expanded to
        // `-totalScrollRange` when collapsed; with a range of 300 and an offset of -150, alpha is
        // (300 - 150) / 300 = 0.5, and at -300 alpha reaches 0.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
            header?.mainImage?.alpha = (totalScrollRange + verticalOffset) / totalScrollRange
            // The toolbar is shown only once the header is fully collapsed
            if (totalScrollRange + verticalOffset == 0f) {
                toolbar.visibility = View.VISIBLE
            } else {
                toolbar.visibility = View.GONE
            }
        })
    }

    // Resolves dependencies through Kodein factories: the renderer is scoped to the fragment, and
    // the presenter receives this view paired with the fragment, so a new presenter is bound each
    // time this runs.
    override fun inject(fragment: BaseFragment) {
        val v = this
        imageRenderer = context.injector().with<Fragment>(fragment).instance()
        presenter = context.injector()
            .with<Pair<CloudOfferContract.CloudOfferDetailsView, Fragment>>(v to fragment).instance()
        parameterUseCase = context.injector().instance()
        // Puts the toolbar in its default state and gives its second right icon the same close
        // drawable as the header, matching the merged click stream.
        toolbar.iconLeft?.setStyle(R.string.styles_color_secondary)
        toolbar.setState(ToolbarContract.State.DEFAULT)
        toolbar.setSecondRightCustomIcon(
            ContextCompat.getDrawable(
                context,
                com.talronor.clm.mobileapp.offer.R.drawable.close_button_blue
            )
        )
        header.rightActionImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                com.talronor.clm.mobileapp.offer.R.drawable.close_button_blue
            )
        )
    }

    // While activation runs, gives the button the disabled outlined look, blanks its label and
    // shows the spinner in its place.
    override fun showProgress() {
        activateTextBackground.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY_DISABLED)
        activateTextBackground.text = ""
        progressOfferActivate.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // The label is re-localised with the stored `LANGUAGE_CODE` preference rather than the
        // system locale.
        val langCode = parameterUseCase.getLocalPreference("LANGUAGE_CODE")
        // On success, swaps the button for the interactive description, matching what
        // `setOfferInView` shows for an accepted offer.
        interactiveDescription.visibility = View.VISIBLE
        activateButton.visibility = View.GONE
        activateTextBackground.visibility = View.GONE
        activateTextBackground.text = getLocalString(
            context,
            R.string.labels_cma_offer_interactive_activate,
            langCode
        )
        progressOfferActivate.visibility = View.GONE
    }

    // On failure, restores the label and the secondary style but keeps the activate button
    // visible.
    override fun failedHideProgress() {
        val langCode = parameterUseCase.getLocalPreference("LANGUAGE_CODE")
        activateTextBackground.text = getLocalString(
            context,
            R.string.labels_cma_offer_interactive_activate,
            langCode
        )
        activateTextBackground.setStyle(CLMButtonStyles.BUTTON_SECONDARY)
        progressOfferActivate.visibility = View.GONE
    }
}
