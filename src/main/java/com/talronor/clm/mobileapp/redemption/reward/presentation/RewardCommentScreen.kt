/*
 * Provides the review form of a reward, which the presenter drives through Rx streams. render
 * shows the reward's name, and onCommentTextChange emits the comment on every edit. Each click of
 * the send button builds a RewardReview from the comment and rating as they are at that moment.
 * The send button starts disabled. checkSendButtonEnabled switches it, and the rating listener
 * calls it on every rating change.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * A review of a reward: the reward's name, a star rating and a comment. Sending is possible once
 * there is a comment or a rating.
 */
class RewardCommentScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RewardContract.RewardCommentView {

    /**
     * Set by inject. Reading it before inject throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: RewardContract.RewardCommentPresenter

    override fun init() {
        // The qualified super call runs the contract's default init.
        super<RewardContract.RewardCommentView>.init()
        // An empty comment and no stars give nothing to send, so the button starts off.
        disableSendButton()
        // A rating change re-evaluates the button against the current comment as well.
        findViewById<RatingBar>(R.id.rewardCommentRating).setOnRatingBarChangeListener { _, _, _ -> checkSendButtonEnabled() }
    }

    override fun inject(fragment: BaseFragment) {
        // Kodein resolves the presenter with this view and the hosting fragment as the binding's
        // argument.
        presenter = injector(context).with(Pair<RewardContract.RewardCommentView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: RewardContract.RewardCommentViewState) {
        findViewById<CLMLabel>(R.id.rewardCommentTitle).text = state.reward.name
    }

    override fun onCommentTextChange(): Observable<String> =
        RxTextView.textChanges(findViewById<CLMEditText>(R.id.rewardCommentText).editInputText).map { it.toString() }

    /**
     * A rating of no stars is sent as no vote.
     */
    override fun onSendReview(): Observable<RewardReview> =
        RxView.clicks(findViewById<CLMButton>(R.id.rewardCommentSendButton)).map {
            // Read at click time, not at rating change. For example, 3.5 stars is sent as the vote
            // "3.5".
            val rating = findViewById<RatingBar>(R.id.rewardCommentRating).rating
            RewardReview(
                RewardReview.RewardComment(message = commentText()),
                RewardReview.RewardVote(if (rating > 0) rating.toString() else null)
            )
        }

    override fun checkSendButtonEnabled() {
        // Either input is enough. Whitespace-only text counts as no comment, and any rating above
        // zero enables sending.
        if (commentText().isNotBlank() || findViewById<RatingBar>(R.id.rewardCommentRating).rating > 0) enableSendButton()
        else disableSendButton()
    }

    override fun disableSendButton() {
        // The button is dimmed to 0.3 alpha as well as disabled, so its state is visible.
        findViewById<CLMButton>(R.id.rewardCommentSendButton).alpha = 0.3f
        findViewById<CLMButton>(R.id.rewardCommentSendButton).isEnabled = false
    }

    override fun enableSendButton() {
        findViewById<CLMButton>(R.id.rewardCommentSendButton).alpha = 1f
        findViewById<CLMButton>(R.id.rewardCommentSendButton).isEnabled = true
    }

    private fun commentText(): String =
        findViewById<CLMEditText>(R.id.rewardCommentText).editInputText.text.toString()

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_reward_comment)
    }
}
