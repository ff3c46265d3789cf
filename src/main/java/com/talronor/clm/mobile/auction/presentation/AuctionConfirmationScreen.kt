/*
 * Shows the bid confirmation step as a ConstraintLayout: inject resolves the presenter and an
 * image renderer from the hosting fragment, init wires the buttons, and render draws the summary
 * sentence and any error. Confirm forwards to the presenter, while the exit icon and the cancel
 * button both go back. The presenter is lateinit, so inject has to run before any click handler
 * fires.
 */
package com.talronor.clm.mobile.auction.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class AuctionConfirmationScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AuctionContract.AuctionConfirmationView, BaseView {
    override lateinit var presenter: AuctionContract.AuctionConfirmationPresenter
    private var imageRenderer: ImageRenderer? = null

    override fun init() {
        super<BaseView>.init()
        findViewById<CLMButton>(R.id.confirm).setOnClickListener {
            presenter.onConfirmClicked()
        }

        findViewById<CLMTintableImageView>(R.id.exit).setOnClickListener {
            presenter.onExitClicked()
        }

        findViewById<CLMButton>(R.id.cancelButton).setOnClickListener {
            presenter.onExitClicked()
        }
    }

    /**
     * The price is formatted with the points sign as a suffix and placed, with the title, into the
     * localized summary template. The span bounds are then found with indexOf, which marks the
     * first place each string appears in the finished text.
     */
    override fun render(data: AuctionContract.AuctionConfirmationViewState) {
        val priceString = ClmTextUtils.getNumberFormattedString(data.price, suffix = context.getString(R.string.labels_cma_core_common_points_sign))
        val mainSpannable = SpannableStringBuilder(context.getString(R.string.labels_cma_auction_summary_bid_info, data.title, priceString))
        // Highlight the title and the price inside the summary text
        mainSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_color)),
            mainSpannable.indexOf(data.title), mainSpannable.indexOf(data.title) + data.title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mainSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_color)),
            mainSpannable.indexOf(priceString), mainSpannable.indexOf(priceString) + priceString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<CLMLabel>(R.id.summary).text = mainSpannable
        // A non-null error is also shown as a snackbar on this view, besides the error event the
        // presenter triggers.
        if(data.error != null)
            showSnackbar(data.error, this)
    }

    /**
     * The presenter is resolved with this view paired with the fragment, and the image renderer is
     * resolved with the fragment alone.
     */
    override fun inject(fragment: BaseFragment) {
        super<AuctionContract.AuctionConfirmationView>.inject(fragment)
        presenter = context.injector().with(Pair(this, fragment)).instance()
        imageRenderer = context.injector().with(fragment).instance()
    }

    companion object {
        /**
         * Navigation point for this screen, keyed by the view_auction_confirmation layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.view_auction_confirmation)
    }
}
