package com.talronor.clm.mobile.auction.presentation.comment

import android.widget.RatingBar

/**
 * Makes the rating bar take the member's vote: a tap on a star makes it and the stars before it
 * active, one whole star at a time.
 */
fun RatingBar.setOnStarActiveClicked() {
    setIsIndicator(false)
    stepSize = 1f
}
