/*
 * Renders the details of either an offer or a coupon inside a CoordinatorLayout, driven by view
 * states that a presenter pushes into render. inject has to run first: it resolves the lateinit
 * collaborators from the Kodein injector and sets up the toolbar, the header icons and the two
 * embedded lists. render then reads the state and shows or hides the date row, partner image,
 * activation button and lists. Clicks are exposed to the presenter as Rx observables, and the
 * presenter reports activation progress back through showProgress, hideProgress and
 * failedHideProgress.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.TimeOffer
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.core.util.view.generateQr
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.screen_offer_details.view.*

class OfferDetailsScreen @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), OfferContract.OfferDetailsView {
    // These lateinit collaborators are assigned in inject, so touching them before inject has run
    // throws UninitializedPropertyAccessException.
    override lateinit var presenter: OfferContract.OfferDetailsPresenter
    protected lateinit var imageRenderer: ImageRenderer
    lateinit var offersRenderable: OffersRenderable
    lateinit var router: Architecture.Router
    lateinit var parameterUseCase: ParametersContract.ParametersUseCase
    // Unlike the fields above, this is resolved at construction time and is therefore usable even
    // before inject.
    protected val dateFormatter: ClmDateFormatter = injector(context).instance()
    private val offerTimeParser: OfferTimeParser  by lazy { OfferTimeParser(context) }
    // Overwritten with the localized active label on every render that carries an offer.
    private var offerAcceptString = ""

    override fun activeButtonClicks(): Observable<Any> = RxView.clicks(activateButton)

    override fun leftActionImageClicks(): Observable<Any> {
        // Merged because the same action is reachable from the header icon and from the toolbar
        // icon; the !! requires the toolbar's left icon to be non-null when this is called.
        return Observable.merge(RxView.clicks(header.leftActionImage), RxView.clicks(toolbar.iconLeft!!))
    }

    override fun rightActionImageClicks(): Observable<Any> {
        return Observable.merge(RxView.clicks(header.rightActionImage), RxView.clicks(toolbar.iconRightSecond!!))
    }

    override fun render(state: OfferContract.OfferDetailsViewState) {
        // The flag is cleared on the state object itself, so a later render of the same instance
        // sees false.
        if (state.isErrorAccept) {
            state.isErrorAccept = false
        }
        // The offer takes precedence, and the coupon branch runs only when state.offer is null.
        state.offer?.let { offer ->

            renderPersonalOffers(state)
            renderMostOffers(state)

            offerAcceptString = context.getString(R.string.labels_cma_core_common_active)
            interactiveDescription.text = offerAcceptString

            toolbar.setTitle(offer.name)
            offerName.text = offer.name
            // The left action is hidden for offers no matter what the partner branch below
            // decides.
            header.leftActionImage.visibility = View.GONE
            toolbar.iconLeft?.visibility = View.GONE
            // The description row is hidden both when the description is null and when it is
            // empty.
            offer.description?.let { description ->
                if (description.isNotEmpty()) {
                    offerDetails.visibility = View.VISIBLE
                    offerDetails.text = offer.description
                } else {
                    offerDetails.visibility = View.GONE
                }
            } ?: run {
                offerDetails.visibility = View.GONE
            }
            header.mainImage?.let { image ->
                renderImageOfferBackground(image, offer)
            }
            state.timeOffer.also {
                // The UseIn, TimeLeft and ValidUntil branches all copy the label and time straight
                // from the TimeOffer into the date row.
                when (it) {
                    is TimeOffer.UseIn -> {
                        dateLayout.visibility = View.VISIBLE
                        dateLabel.text = it.labelTime
                        dateTime.text = it.time
                    }
                    is TimeOffer.TimeLeft, is TimeOffer.ValidUntil -> {
                        dateLayout.visibility = View.VISIBLE
                        dateLabel.text = it.labelTime
                        dateTime.text = it.time
                    }
                    is TimeOffer.None -> {
                        // Falls back to the offer's end date, without the timer icon, when an
                        // end date exists; otherwise the row is hidden.
                        if (offer.endDate != null) {
                            dateLayout?.visibility = View.VISIBLE
                            iconTimer.visibility = View.GONE
                            dateLabel.text = context.getString(R.string.labels_cma_core_common_endDate, "")
                            // Without a time description, the raw end date is formatted with the
                            // injected date formatter.
                            dateTime.text = dateFormatter.formatDate(offer.endDate)
                        } else {
                            dateLayout?.visibility = View.GONE
                        }

                    }
                }
            }

            if (offer.partnerImageId == null) {
                header.leftActionImage.visibility = View.GONE
                header.partnerImage?.visibility = View.GONE
                toolbar.iconLeft?.visibility = View.GONE
            } else {
                header.leftActionImage.visibility = View.GONE
                header.partnerImage?.visibility = View.VISIBLE
                // The partner image id is passed to the renderer as a string.
                imageRenderer.renderCircular(header.partnerImage!!, offer.partnerImageId.toString())
            }

            // Example: interactive=true with acceptedByUser=false shows the activate button;
            // interactive=true with acceptedByUser=true, or interactive=false, shows the
            // description instead. Together the two conditions cover every combination.
            if (offer.interactive && !offer.acceptedByUser) {
                activateButtonLayout.visibility = View.VISIBLE
                interactiveDescriptionLayout.visibility = View.GONE

            } else if (!offer.interactive || offer.interactive && offer.acceptedByUser) {
                interactiveDescriptionLayout?.visibility = View.VISIBLE
                activateButtonLayout.visibility = View.GONE

            }
        } ?: state.coupon?.let {
            setCouponInView(it)
        }
    }

    // Shows the horizontal "most offers" list and its caption only when there are entries; a
    // tapped item's id is forwarded to presenter.activateMostOffer.
    private fun renderMostOffers(state: OfferContract.OfferDetailsViewState) {
        if (state.mostOffers.isNotEmpty()) {
            mostOffer?.visibility = View.VISIBLE
            mostOfferText?.visibility = View.VISIBLE


            mostOffer?.render(OfferHorizontalRenderable(state.mostOffers, false, router) {
                presenter.activateMostOffer(it)
            })
        } else {
            mostOffer?.visibility = View.GONE
            mostOfferText?.visibility = View.GONE
        }
    }

    // The personal offers list is hidden when empty; otherwise it is rendered with the shared date
    // formatter and image renderer.
    private fun renderPersonalOffers(state: OfferContract.OfferDetailsViewState) {
        if (state.personalOffers.isEmpty()) {
            personalOfferProductList?.visibility = View.GONE

        } else {
            personalOfferProductList?.visibility = View.VISIBLE

            personalOfferProductList?.render(PersonalOfferRenderer(state.personalOffers, dateFormatter, imageRenderer))
        }
    }

    // Coupon variant of render: it sets the title and name, the expiry row, the header image, the
    // QR code and the number. It also hides the offer-only partner image, left icons and the
    // most-offers caption.
    fun setCouponInView(coupon: Coupon) {
        // A null type name becomes an empty toolbar title.
        toolbar.setTitle(coupon.typeName ?: "")
        offerName.text = coupon.typeName
        if (coupon.expiryDate != null) {
            dateLayout.visibility = View.VISIBLE
            iconTimer.visibility = View.GONE
            // The formatted expiry date is placed into the label string itself; dateTime is not
            // set in this path.
            dateLabel.text = context.getString(R.string.labels_cma_offer_date, dateFormatter.formatDate(coupon.expiryDate))
        } else {
            dateLayout.visibility = View.GONE
        }

        header.mainImage?.let {
            renderImageCouponBackground(it, coupon)
        }

        generateCode(coupon)
        couponQr.visibility = View.VISIBLE
        couponLabel.text = coupon.couponNumber
        couponLabel.visibility = View.VISIBLE
        header.leftActionImage.visibility = View.GONE
        header.partnerImage?.visibility = View.GONE
        toolbar.iconLeft?.visibility = View.GONE
        mostOfferText.visibility = View.GONE
    }

    fun renderImageCouponBackground(it: ImageView, coupon: Coupon) {
        // The header image is loaded from the coupon's small image id.
        imageRenderer.render(it, coupon.smallImageId)
    }

    fun renderImageOfferBackground(it: ImageView, offer: Offer) {
        // The header image is loaded from the offer's small image id.
        imageRenderer.render(it, offer.smallImageId)
    }

    fun generateCode(coupon: Coupon) {
        // The QR is encoded from the same coupon number shown in couponLabel.
        couponQr.generateQr(coupon.couponNumber)
    }

    // Fades the header image as the app bar collapses. Example: with totalScrollRange 300, an
    // offset of 0 gives alpha 1.0, -150 gives 0.5 and -300 gives 0.0. Only at exactly full
    // collapse (300 + -300 == 0) does the toolbar become visible; at every other offset it is
    // GONE.
    override fun setCollapsedToolbar() {
        appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange
            header?.mainImage?.alpha = (maxScroll + verticalOffset).toFloat() / maxScroll.toFloat()

            if (maxScroll + verticalOffset == 0) {
                toolbar.visibility = View.VISIBLE
            } else {
                toolbar.visibility = View.GONE
            }
        }

    }

    // Each collaborator is resolved from the context's injector: the image renderer is bound to
    // the fragment, and the presenter is bound to this view paired with the fragment.
    override fun inject(fragment: BaseFragment) {
        imageRenderer = injector(context).with(fragment).instance()
        presenter = injector(context).with(Pair(this, fragment)).instance()
        router = injector(context).instance()
        parameterUseCase = injector(context).instance()

        // The toolbar and the header get the same location and close icons, matching the paired
        // click streams above.
        toolbar.setLeftCustomIcon(ContextCompat.getDrawable(context, R.drawable.ic_menu_location))
        toolbar.iconLeft?.setStyle(R.string.styles_color_secondary)
        toolbar.state = ToolbarContract.State.DEFAULT

        toolbar.setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        header.rightActionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_button_blue))

        header.leftActionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_location))
        header.leftActionImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondary_color))

        val activate: (String) -> Unit = {
            presenter.activateMostOffer(it)
        }

        // mostOffer switches its orientation and gets a snap helper, so a scroll settles with one
        // item snapped into place.
        mostOffer.setLayout(R.layout.item_offers_dashboard_component)
        mostOffer.toggleOrientantionMode()
        LinearSnapHelper().attachToRecyclerView(mostOffer.recyclerView)

        // The personal offers list maps the header type and the item type to their own layouts.
        personalOfferProductList.setViewTypes(listOf(Architecture.CLMListView.ViewType(Architecture.CLMListView.ViewType.HEADER_TYPE, R.layout.item_header_personal_offer),
                Architecture.CLMListView.ViewType(Architecture.CLMListView.ViewType.ITEM_TYPE, R.layout.view_products)))

    }

    override fun showProgress() {
        // Puts the activate button into its progress state while an activation is running.
        activateButton.setState(CLMProgressButton.State.PROGRESS)
    }

    override fun hideProgress() {
        // On success the view switches to the same layout that render uses for an accepted offer:
        // description shown, button hidden.
        interactiveDescriptionLayout.visibility = View.VISIBLE
        activateButtonLayout.visibility = View.GONE
        activateButton.setState(CLMProgressButton.State.ACTIVE)
    }

    override fun failedHideProgress() {
        // On failure only the button state is restored, so the button stays visible and can be
        // pressed again.
        activateButton.setState(CLMProgressButton.State.ACTIVE)
    }

    companion object {
        /**
         * The navigation point that opens this screen, identified by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_offer_details)
    }
}
