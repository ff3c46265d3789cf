/*
 * A custom ConstraintLayout that lets the user write a comment and pick a star rating for an
 * auction reward, then sends both as one review request. The host fragment has to call inject
 * first, which resolves the image renderer and a presenter bound to this view and fragment. After
 * that, init sets up the toolbar and keyboard handling. The presenter listens to the click and
 * text streams and drives the view back through render and the send-button toggles.
 */
package com.talronor.clm.mobile.auction.presentation.comment

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobile.auction.data.model.Request
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.KeyImeChange
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.throttle
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.screen_auction_comment.view.*

class AuctionCommentScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AuctionContract.AuctionCommentView {

    private lateinit var imageRenderer: ImageRenderer
    override lateinit var presenter: AuctionContract.AuctionCommentPresenter

    // Each throttled click reads the text and rating at that moment. A rating of 0 means nothing
    // was picked or it was cleared, and it becomes a null vote; 3 stars is sent as "3.0" because
    // rating is a Float.
    override fun onSendReview(): Observable<Request.AuctionReview> =
        RxView.clicks(commentButton).throttle().map {
            Request.AuctionReview(
                auctionComment = Request.AuctionCommentRequest(message = rewardComment.editInputText.text.toString()),
                auctionVote = Request.AuctionVote(if (ratingVote.rating > 0) ratingVote.rating.toString() else null),
            )
        }

    // Emits the whole field text on every change, not only the edited part.
    override fun onCommentTextChange(): Observable<String> =
        RxTextView.textChanges(rewardComment.editInputText).map { it.toString() }

    override fun init() {
        // Runs the contract's default init before this screen's own setup.
        super<AuctionContract.AuctionCommentView>.init()
        initToolbar()
        clearFocusAfterKeycodeBack(rewardComment)
    }

    override fun inject(fragment: BaseFragment) {
        // Must run before any render call, because render uses this lateinit renderer.
        imageRenderer = context.injector().with(fragment).instance<ImageRenderer>()

        // The presenter is resolved with this view and the fragment as a pair, so it is bound to
        // this exact screen instance.
        context.injector().with(Pair<View, BaseFragment>(this, fragment))
            .instance<AuctionContract.AuctionCommentPresenter>()
            .let { presenter = it }

        ratingVote.setOnStarActiveClicked()
    }

    private fun initToolbar() {
        toolbar.setState(ToolbarContract.State.BACK)
        // Clear empties the text, drops focus and sets the rating back to 0, which onSendReview
        // then sends as no vote.
        toolbar.setOnRightCustomTextViewClick {
            rewardComment.editInputText.text?.clear()
            rewardComment.clearFocus()
            ratingVote.rating = 0F
        }
        toolbar.setRightCustomTextView(com.talronor.clm.mobileapp.core.R.string.labels_cma_core_action_clear)
    }

    override fun render(state: AuctionContract.AuctionCommentViewState) {
        // Nothing is updated when the state has no auction or reward. Only the first image is
        // shown, and an empty list passes a null id.
        state.auction?.reward?.let { reward ->
            rewardImage.also {
                imageRenderer.renderRounded(
                    it,
                    reward.images.getOrNull(0)?.imageId,
                    placeholder = R.drawable.placeholder_rounded_small
                )
            }
            rewardTitle.text = reward.name
            rewardRating.rating = reward.rewardRankingValue.toFloat()
        }
    }

    private fun clearFocusAfterKeycodeBack(searchView: CLMEditText) {
        // Drops focus from the field when the keyboard is closed with the back key
        searchView.setKeyImeListener(object : KeyImeChange {
            override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    searchView.clearFocus()
                }
            }
        })
    }

    override fun enableSendButton() {
        commentButton.alpha = 1f
        commentButton.isEnabled = true
    }

    override fun disableSendButton() {
        // The dimmed alpha shows the disabled state visually.
        commentButton.alpha = 0.3f
        commentButton.isEnabled = false
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_auction_comment)
    }
}
