/*
 * Shows one auction's details and reports taps back to a presenter. The presenter pushes an
 * AuctionDetailsViewState into render. render fills the title, image, description and rating, then
 * picks one of three phase renderers from the auction's start and end dates. Each phase renderer
 * styles the price and bid panel and ends in renderInfo, which can replace the info banner. inject
 * has to run before init or render, because it sets the lateinit presenter, image renderer and
 * formatters they use. The comment list folds to three entries, and whether it is expanded is kept
 * across render calls.
 */
package com.talronor.clm.mobile.auction.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.domain.time.ShowAll
import com.talronor.clm.mobileapp.core.domain.time.TimeLeftFormatter
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.CLMImageHeader
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.appbar.setCollapsed
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.DateUtils
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Layout-backed view that implements the auction details contract, so the presenter drives it only
 * through render and receives user actions through its own callbacks.
 */
open class AuctionDetailsScreen @JvmOverloads constructor(androidContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CoordinatorLayout(androidContext, attrs, defStyleAttr),
        AuctionContract.AuctionDetailsView, BaseView {

    companion object{
        /**
         * Navigation point bound to the view_auction layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.view_auction)
    }

    /**
     * Kept outside the view state, so a later render call with more than three comments keeps the
     * list expanded if the user expanded it.
     */
    private var isCommentsExpanded = false

    /**
     * Assigned in inject. Every click listener reads it when the tap happens, not when the
     * listener is attached.
     */
    override lateinit var presenter: AuctionContract.AuctionPresenter

    /**
     * These three are filled only by inject. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageRenderer: ImageRenderer
    private lateinit var timeLeftFormatter: TimeLeftFormatter
    private lateinit var dateFormatter: ClmDateFormatter

    /**
     * Parts shared by every phase are drawn first, then the phase-specific panel, then the click
     * listeners, then the comments. Any tookPlace value other than -1, 0 or 1 leaves the price,
     * time and button views as an earlier render left them.
     */
    override fun render(state: AuctionContract.AuctionDetailsViewState) {
        renderTitles(state.auction)
        renderDescription(state.auction.description)
        renderRating(state.auction.reward?.rewardRankingValue)
        val tookPlace = DateUtils.tookPlace(state.auction.startDate, state.auction.endDate)
        // -1: already finished, 0: in progress, 1: not started yet
        when(tookPlace){
            -1 -> renderFinishedAuction(state.auction, state.customerId)
            0 -> renderActiveAuction(state.auction, state.customerId)
            1 -> renderFutureAuction(state.auction)
        }
        // Both listeners are replaced on each render, so they capture the auction code of the
        // latest state rather than the first one.
        findViewById<CLMButton>(R.id.bid).setOnClickListener { presenter.onBidClicked(state.auction.code) }
        findViewById<CLMLabel>(R.id.rewardDetailsRateLabel).setOnClickListener { presenter.onCommentClicked(state.auction.code) }
        renderComments(state.rewardComment)
    }

    /**
     * The reward name wins whenever the reward and its name are non-null. For example, a null
     * reward shows auction.name in both the toolbar and the title label.
     */
    private fun renderTitles(auction: Auction) {
        findViewById<CLMToolbar>(R.id.toolbar).setTitle(auction.reward?.name ?: auction.name)
        findViewById<CLMImageHeader>(R.id.imageHeader).mainImage?.run {
            // Null when there is no reward, no image list or an empty list. The renderer is called
            // with that null, and the whole block is skipped when the header has no main image
            // view.
            val imageId = auction.reward?.images?.getOrNull(0)?.imageId
            imageRenderer.render(this, imageId)
        }
        findViewById<CLMLabel>(R.id.title).text = auction.reward?.name ?: auction.name
    }

    /**
     * Both null and "" hide the whole panel, not just the text. setTextIfNotSame leaves the label
     * alone when the same text is already shown.
     */
    private fun renderDescription(auctionDescription: String?){
        if(auctionDescription.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.descriptionPanel).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.descriptionPanel).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.description).setTextIfNotSame(auctionDescription)
        }
    }

    /**
     * A null value leaves the bar in whatever state it had before. A value such as 4.5 becomes
     * 4.5f.
     */
    private fun renderRating(rankingValue: Double?) {
        rankingValue?.run {
            findViewById<MaterialRatingBar>(R.id.rewardDetailsRatingBar).rating = this.toFloat()
            findViewById<MaterialRatingBar>(R.id.rewardDetailsRatingBar).visibility = View.VISIBLE
        }
    }

    /**
     * The branches are checked in order, so an auction with zero bidders shows the start-bid label
     * even if winnerCustomerId matches the customer. The "you won" text and primary tint appear
     * only when there are bidders and this customer is the winner.
     */
    private fun renderFinishedAuction(auction: Auction, customerId: Long) {
        var infoText: String? = null
        findViewById<CLMLabel>(R.id.price).setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_VARIANT)
        when {
            auction.numberOfBidders == 0 -> {
                findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_auctionDetails_startBid)
            }
            auction.winnerCustomerId == customerId -> {
                findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_currentBid)
                findViewById<CLMLabel>(R.id.bidsTextLabel).setStyle(CLMLabelStyles.HEADER_2_ON_SURFACE_PRIMARY)
                findViewById<CLMLabel>(R.id.bidsTextLabel).setBackgroundColor(ContextCompat.getColor(context, R.color.primary_color))
                // Drawable alpha runs from 0 to 255, so 16 gives a faint, roughly 6% tint of the
                // colour set just above.
                findViewById<CLMLabel>(R.id.bidsTextLabel).background.alpha = 16
                infoText = context.getString(R.string.labels_cma_auction_details_youWon)
            }
            else -> {
                findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_currentBid)
            }
        }
        // The buttons are hidden and the bid button is disabled and dimmed, because the same view
        // is reused and an earlier active-phase render may have enabled it.
        findViewById<LinearLayout>(R.id.buttonsLayout).visibility = View.GONE
        findViewById<CLMButton>(R.id.bid).isEnabled = false
        findViewById<CLMButton>(R.id.bid).alpha = 0.5F
        findViewById<CLMLabel>(R.id.timeLabel).text = context.getString(R.string.labels_cma_auction_common_timeBannerAtDetails_finished)
        findViewById<CLMLabel>(R.id.time).text = dateFormatter.formatDateTime(auction.endDate)
        renderInfo(auction, infoText)
    }

    /**
     * The time text is built as the formatted end date plus " (timeLeft)" when the formatter
     * returns something. With a null endDate it stays "", so the time label ends up empty.
     */
    private fun renderActiveAuction(auction: Auction, customerId: Long) {
        var infoText: String? = null
        var time = ""
        auction.endDate?.run {
            time += dateFormatter.formatDateTime(auction.endDate)
            // Inside run, this is the non-null endDate, so the remaining time is measured to the
            // auction's end.
            val timeLeft = timeLeftFormatter.getTimeLeft(context, this, ShowAll())
            if (timeLeft.isNotEmpty()) {
                time += " ($timeLeft)"
            }
        }
        findViewById<CLMLabel>(R.id.price).setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY)
        when {
            // With zero bidders the banner invites a first bid. Once the customer is the current
            // top bidder it shows the success subtitle instead.
            auction.numberOfBidders == 0 -> {
                findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_auctionDetails_startBid)
                findViewById<CLMLabel>(R.id.bidsTextLabel).setStyle(CLMLabelStyles.HEADER_2_ON_SURFACE_VARIANT)
                findViewById<CLMLabel>(R.id.bidsTextLabel).setBackgroundColor(ContextCompat.getColor(context, R.color.shadow_color))
                infoText = context.getString(R.string.labels_cma_auction_details_notbidders)
            }
            auction.winnerCustomerId == customerId -> {
                findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_currentBid)
                findViewById<CLMLabel>(R.id.bidsTextLabel).setStyle(CLMLabelStyles.HEADER_2_ON_SURFACE_PRIMARY)
                findViewById<CLMLabel>(R.id.bidsTextLabel).setBackgroundColor(ContextCompat.getColor(context, R.color.primary_color))
                findViewById<CLMLabel>(R.id.bidsTextLabel).background.alpha = 16
                infoText = context.getString(R.string.labels_cma_auction_confirmation_success_subtitle)
            }
            else -> {
                findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_currentBid)
            }
        }
        // These three lines undo the hidden, disabled and dimmed state that the finished or future
        // renderers may have set on this reused view.
        findViewById<LinearLayout>(R.id.buttonsLayout).visibility = View.VISIBLE
        findViewById<CLMButton>(R.id.bid).isEnabled = true
        findViewById<CLMButton>(R.id.bid).alpha = 1F
        findViewById<CLMLabel>(R.id.timeLabel).text = context.getString(R.string.labels_cma_auction_time_active)
        findViewById<CLMLabel>(R.id.time).text = time
        renderInfo(auction, infoText)
    }

    /**
     * The buttons stay visible but the bid button is disabled, and the time shows the start date.
     * Passing null means the banner appears only if renderInfo's bidders-limit check sets its own
     * text.
     */
    private fun renderFutureAuction(auction: Auction) {
        findViewById<CLMLabel>(R.id.price).setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY)
        findViewById<CLMLabel>(R.id.priceLabel).text = context.getString(R.string.labels_cma_auction_auctionDetails_startBid)
        findViewById<LinearLayout>(R.id.buttonsLayout).visibility = View.VISIBLE
        findViewById<CLMButton>(R.id.bid).isEnabled = false
        findViewById<CLMButton>(R.id.bid).alpha = 0.5F
        findViewById<CLMLabel>(R.id.timeLabel).text = context.getString(R.string.labels_cma_auction_common_timeBannerAtDetails_notstarted)
        findViewById<CLMLabel>(R.id.time).text = dateFormatter.formatDateTime(auction.startDate)
        renderInfo(auction, null)
    }

    /**
     * Runs last for every phase, so its checks can override the info text and banner style that
     * the phase renderer chose.
     */
    private fun renderInfo(auction: Auction, infoText: String?){
        // Shows the highest bid when there is one, otherwise the opening price. A null
        // currentMaxBid with an openingPrice of 500 shows 500 with separators and the points sign.
        val price =  auction.currentMaxBid ?: auction.openingPrice
        var text: String? = infoText
        findViewById<CLMLabel>(R.id.price).text = ClmTextUtils.getNumberFormattedString(price, separate = true, sign = context.getString(R.string.labels_cma_core_common_points_sign))
        // When either condition holds, the minimum-bidders message replaces any phase text, even
        // "you won", and the banner is restyled with the secondary colour.
        if(auction.extBiddersLimit == true || auction.status == "E") {
            findViewById<CLMLabel>(R.id.bidsTextLabel).setStyle(CLMLabelStyles.HEADER_2_SECONDARY)
            findViewById<CLMLabel>(R.id.bidsTextLabel).setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_color))
            findViewById<CLMLabel>(R.id.bidsTextLabel).background.alpha = 16
            text = context.getString(R.string.labels_cma_auction_details_minimumBiddersNotReach)
        }
        // A null text hides the whole banner layout. This happens for future auctions, and for
        // finished or active ones in the other-bidder branch, unless the override above applied.
        if(text == null){
            findViewById<ConstraintLayout>(R.id.bidsPanelTextLayout).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.bidsPanelTextLayout).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.bidsTextLabel).text = text
        }
        findViewById<CLMLabel>(R.id.bids).text = auction.numberOfBidders.toString()
        // The divider and the minimum-bidders row are shown only when a minimum is set, so the row
        // never shows a stale count from an earlier auction.
        if(auction.minimumNumberOfBidders != null) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.bidsPanelBidsMinNumber).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.minBids).text = auction.minimumNumberOfBidders?.toString() ?: "-"
        } else {
            findViewById<View>(R.id.divider).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.bidsPanelBidsMinNumber).visibility = View.GONE
        }
    }

    /**
     * Above three comments, the show-more button appears and the list is cut to three unless
     * expanded. For example, 5 comments show 3 when collapsed and 5 when expanded. With three or
     * fewer, every comment is shown and the button is hidden.
     */
    private fun renderComments(comments: List<Comment>) {
        if(comments.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.rewardDetailsCommentsContent).visibility = View.VISIBLE
            findViewById<CLMListView>(R.id.rewardDetailsCommentListView).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.rewardDetailsCommentLabel).text = context.getString(R.string.labels_cma_auction_reward_details_comments, comments.size.toString())
            if(comments.size > 3){
                findViewById<CLMLabel>(R.id.rewardDetailsShowCommentsButton).visibility = View.VISIBLE
                renderCommentList(comments, if (isCommentsExpanded) comments.size else 3)
                // The listener is re-attached on each render with the current list, so toggling
                // always redraws the latest comments.
                findViewById<CLMLabel>(R.id.rewardDetailsShowCommentsButton).setOnClickListener {
                    showHideComments(comments)
                }
            } else {
                findViewById<CLMLabel>(R.id.rewardDetailsShowCommentsButton).visibility = View.GONE
                renderCommentList(comments, comments.size)
            }
        } else {
            // With no comments, the panel and list are hidden and the count label is set to 0.
            findViewById<ConstraintLayout>(R.id.rewardDetailsCommentsContent).visibility = View.GONE
            findViewById<CLMListView>(R.id.rewardDetailsCommentListView).visibility = View.GONE
            findViewById<CLMLabel>(R.id.rewardDetailsCommentLabel).text = context.getString(R.string.labels_cma_auction_reward_details_comments, "0")
        }
    }

    /**
     * Flips the expanded flag, swaps the button caption, and redraws with either every comment or
     * the first three. It is reached only from the button shown when there are more than three
     * comments, so a limit of 3 never exceeds the list size.
     */
    private fun showHideComments(comments: List<Comment>) {
        if(!isCommentsExpanded) {
            isCommentsExpanded = true
            findViewById<CLMLabel>(R.id.rewardDetailsShowCommentsButton).text = context.getString(R.string.labels_cma_auction_reward_details_showLessComments)
            renderCommentList(comments, comments.size)
        } else {
            isCommentsExpanded = false
            findViewById<CLMLabel>(R.id.rewardDetailsShowCommentsButton).text = context.getString(R.string.labels_cma_auction_reward_details_showAllComments)
            renderCommentList(comments, 3)
        }
    }

    /**
     * The list view asks the Renderable for size entries and binds each position from comments by
     * index. Callers must pass a size no larger than comments.size.
     */
    private fun renderCommentList(comments: List<Comment>, size: Int) {
        findViewById<CLMListView>(R.id.rewardDetailsCommentListView).render(object : Architecture.CLMListView.Renderable {
            override fun bindView(view: View, position: Int) {
                if (comments.isNotEmpty()) {
                    view.findViewById<CLMLabel>(R.id.commentText).text = comments[position].text
                    view.findViewById<CLMLabel>(R.id.commentAuthor).text = comments[position].author
                }
            }
            // Takes the count passed into renderCommentList, which decides how many rows the list
            // view binds.
            override var size: Int = size
        })
    }

    /**
     * The interface's default inject runs first. Then the dependencies are resolved from the
     * context's Kodein injector. The image renderer is scoped to the fragment, and the presenter
     * is resolved with this view paired with the fragment.
     */
    override fun inject(fragment: BaseFragment) {
        super<AuctionContract.AuctionDetailsView>.inject(fragment)
        imageRenderer = context.injector().with(fragment).instance()
        presenter = context.injector().with(Pair(this, fragment)).instance()
        timeLeftFormatter = context.injector().instance()
        dateFormatter = context.injector().instance()
    }

    /**
     * The close icons on both the toolbar and the image header call onExitClicked, so the screen
     * can be left whether the app bar is expanded or collapsed. The comment list gets its row
     * layout here, before any render supplies data.
     */
    override fun init() {
        findViewById<CLMToolbar>(R.id.toolbar).state = ToolbarContract.State.DEFAULT
        findViewById<CLMToolbar>(R.id.toolbar).setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        findViewById<CLMImageHeader>(R.id.imageHeader).rightActionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        findViewById<CLMImageHeader>(R.id.imageHeader).partnerImage?.visibility = View.GONE
        findViewById<CLMImageHeader>(R.id.imageHeader).leftActionImage.visibility = View.GONE
        findViewById<CLMToolbar>(R.id.toolbar).iconRightSecond?.setOnClickListener { presenter.onExitClicked() }
        findViewById<CLMListView>(R.id.rewardDetailsCommentListView).setLayout(R.layout.reward_comment_item)
        findViewById<CLMImageHeader>(R.id.imageHeader).rightActionImage.setOnClickListener { presenter.onExitClicked() }
        // The !! throws if the header has no main image, so the layout must provide one before
        // init runs.
        findViewById<AppBarLayout>(R.id.appbar).setCollapsed(findViewById<CLMImageHeader>(R.id.imageHeader).mainImage!!, findViewById<CLMToolbar>(R.id.toolbar))
        // Tapping the panel decides from the description's visibility, and a checked toggle means
        // the text is collapsed. Both listeners keep the toggle and the label in step.
        findViewById<LinearLayout>(R.id.descriptionPanel).setOnClickListener {
            if(findViewById<CLMLabel>(R.id.description).visibility == View.GONE) {
                findViewById<ToggleButton>(R.id.rewardDetailsDescriptionToggle).isChecked = false
                findViewById<CLMLabel>(R.id.description).visibility = View.VISIBLE
            } else {
                findViewById<ToggleButton>(R.id.rewardDetailsDescriptionToggle).isChecked = true
                findViewById<CLMLabel>(R.id.description).visibility = View.GONE
            }
        }
        // The button decides from the toggle's checked state instead, then sets the toggle and the
        // description visibility to match.
        findViewById<RelativeLayout>(R.id.rewardDetailsDescriptionButton).setOnClickListener {
            if(findViewById<ToggleButton>(R.id.rewardDetailsDescriptionToggle).isChecked) {
                findViewById<ToggleButton>(R.id.rewardDetailsDescriptionToggle).isChecked = false
                findViewById<CLMLabel>(R.id.description).visibility = View.VISIBLE
            } else {
                findViewById<ToggleButton>(R.id.rewardDetailsDescriptionToggle).isChecked = true
                findViewById<CLMLabel>(R.id.description).visibility = View.GONE
            }
        }
    }
}
