package com.talronor.clm.mobileapp.redemption.reward.data.model.realm

/**
 * Body of a review sent for a reward: the comment and the rating vote. The author is filled in
 * from the member's name before sending.
 */
data class RewardReview(
    val comment: RewardComment = RewardComment(),
    val vote: RewardVote = RewardVote()
) {
    data class RewardComment(var message: String = "", var author: String = "")

    /**
     * The rating as text, e.g. "4.0"; null when the member gave no stars.
     */
    data class RewardVote(val value: String? = null)
}
