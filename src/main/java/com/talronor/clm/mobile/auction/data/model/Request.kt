package com.talronor.clm.mobile.auction.data.model

import com.squareup.moshi.Json

/**
 * Bodies the auction screens send. A review of an auction's reward goes to the reward's reviews,
 * as {"comment": {"message", "author"}, "vote": {"value"}}.
 */
interface Request {

    data class AuctionReview(
        @field:Json(name = "comment") val auctionComment: AuctionCommentRequest = AuctionCommentRequest(),
        @field:Json(name = "vote") val auctionVote: AuctionVote = AuctionVote()
    ) {
        val comment: AuctionCommentRequest get() = auctionComment
    }

    data class AuctionCommentRequest(val message: String = "", var author: String = "")

    /**
     * The rating as text, e.g. "4.0"; null when the member gave no stars.
     */
    data class AuctionVote(val value: String? = null)
}
