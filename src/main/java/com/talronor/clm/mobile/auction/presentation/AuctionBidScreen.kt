/*
 * Custom layout for entering an auction bid. It renders state from the presenter, checks each
 * typed amount against a minimum and the bid step, and passes every parsed amount back to the
 * presenter. inject must run before init and render, because it supplies the presenter and image
 * renderer they use. Each render installs a fresh text listener whose checks toggle the confirm
 * button and the error text.
 */
package com.talronor.clm.mobile.auction.presentation

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlinx.android.synthetic.main.view_auction_bid.view.*

class AuctionBidScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AuctionContract.AuctionBidView, BaseView {

    private lateinit var imageRenderer: ImageRenderer

    // Kept so the next render can detach the previous listener; null before the first render.
    private var priceWatcher: TextWatcher? = null

    override lateinit var presenter: AuctionContract.AuctionBidPresenter

    override fun init() {
        super<AuctionContract.AuctionBidView>.init()
        // The number input class opens a digit keyboard, so amounts are typed as whole numbers.
        auctionBidPrice.setInputType(InputType.TYPE_CLASS_NUMBER)
        initToolbar()
        auctionBidConfirmButton.setOnClickListener {
            presenter.onDoneClicked()
        }

    }

    override fun render(data: AuctionContract.AuctionBidViewState) {
        auctionBidTitle.text = data.title
        imageRenderer.renderRounded(auctionBidImage, data.imageId, placeholder = R.drawable.placeholder_rounded_small)
        auctionBidBidders.text = context.getString(R.string.labels_cma_auction_auctionBid_bidders, data.numberOfBidders)
        auctionBidPrice.renderText(ClmTextUtils.getNumberFormattedString(data.bidPrice))
        // Before anyone has bid, the label shows the starting price; afterwards it shows the
        // current price. Both use the points suffix.
        auctionBidActualPrice.text = if (data.isStartingPrice) context.getString(R.string.labels_cma_auction_action_bid_start, ClmTextUtils.getNumberFormattedString(data.actualPrice, suffix = context.getString(R.string.labels_cma_core_common_points_sign))) else context.getString(R.string.labels_cma_auction_action_bid_current, ClmTextUtils.getNumberFormattedString(data.actualPrice, suffix = context.getString(R.string.labels_cma_core_common_points_sign)))
        // Each render replaces the listener with one that captures this render's data, so validation uses the
        // prices and step from that state.
        priceWatcher?.let { auctionBidPrice.editInputText.removeTextChangedListener(it) }
        priceWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that does not parse as a number, including an empty field, leaves the
                // error, the button state and the presenter untouched.
                s.toString().toDoubleOrNull()?.let {
                    // Lowest accepted bid: the starting price, or the current price raised by the bid step
                    var bidPrice = data.actualPrice
                    // The step is added only after bidding has started. For example, with actual
                    // price 100, step 10 and bidding started, the minimum is 110: 115 fails the
                    // multiplicity check, 110 and 120 pass, and 100 is rejected as too small.
                    if (data.bidStep != null && !data.isStartingPrice) {
                        bidPrice += data.bidStep!!
                    }
                    if (isProperBidValue(it, bidPrice)) {
                        // With a starting price of 100 and step 10, 105 fails here while 110
                        // passes. The remainder is taken from the starting price itself.
                        if (!isProperMultiplicity(it, bidPrice, data.bidStep)) {
                            // bidStep is non-null in this branch, because isProperMultiplicity
                            // returns true whenever the step is null.
                            auctionBidPrice.error = context.getString(R.string.labels_cma_auction_action_bid_multiplicity, ClmTextUtils.getNumberFormattedString(data.bidStep!!, suffix = context.getString(R.string.labels_cma_core_common_points_sign)))
                            auctionBidConfirmButton.isEnabled = false
                            auctionBidConfirmButton.alpha = 0.5f
                            // While an error shows, the confirm button is disabled and dimmed and
                            // the price label is hidden; the valid branch restores all three.
                            auctionBidActualPrice.visibility = GONE
                        } else {
                            auctionBidPrice.error = ""
                            auctionBidConfirmButton.isEnabled = true
                            auctionBidConfirmButton.alpha = 1f
                            auctionBidActualPrice.visibility = View.VISIBLE
                        }
                    } else {
                        auctionBidPrice.error = context.getString(R.string.labels_cma_auction_action_bid_small, ClmTextUtils.getNumberFormattedString(bidPrice, suffix = context.getString(R.string.labels_cma_core_common_points_sign)))
                        auctionBidConfirmButton.isEnabled = false
                        auctionBidConfirmButton.alpha = 0.5f
                        auctionBidActualPrice.visibility = GONE
                    }
                    // Every parsed amount reaches the presenter, valid or not, so the view model's
                    // bid price follows the field.
                    presenter.onPriceChanged(it)
                }
            }

        }
        auctionBidPrice.editInputText.addTextChangedListener(priceWatcher)
    }

    // A bid equal to the minimum (the prefilled one) is accepted.
    fun isProperBidValue(givenValue: Double, actualValue: Double) = givenValue >= actualValue

    // The remainder is measured from the minimum, not from zero. With minimum 110 and step 10, 130
    // gives 20 % 10 = 0 and passes. A null step accepts any value.
    fun isProperMultiplicity(givenValue: Double, actualValue: Double, bidStep: Double?) = bidStep == null || ((givenValue - actualValue) % bidStep == 0.0)

    private fun initToolbar() {
        auctionBidToolbar.setTitle(context.getString(R.string.labels_cma_auction_auctionBid_title))
        auctionBidToolbar.hideBackgroundImage()
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // The presenter is built for this view and its fragment, and the image renderer for the
        // fragment alone. Using either before this runs throws, since both are lateinit.
        presenter = context.injector().with(Pair(this, fragment)).instance()
        imageRenderer = context.injector().with(fragment).instance()
    }

    companion object {
        /**
         * Navigation point bound to this screen's layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.view_auction_bid)
    }
}
