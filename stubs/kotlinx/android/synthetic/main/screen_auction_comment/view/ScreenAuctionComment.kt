// Stands in for the Kotlin Android Extensions plugin: the views of screen_auction_comment by id.
package kotlinx.android.synthetic.main.screen_auction_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * Reading a property whose id is absent throws here, whereas the plugin returns null that `?.` can
 * skip.
 */
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.rewardImage: ImageView get() = findViewById(R.id.rewardImage)
val View.rewardTitle: CLMLabel get() = findViewById(R.id.rewardTitle)
val View.rewardRating: RatingBar get() = findViewById(R.id.rewardRating)
val View.ratingVote: RatingBar get() = findViewById(R.id.ratingVote)
val View.rewardComment: CLMEditText get() = findViewById(R.id.rewardComment)
val View.commentButton: CLMButton get() = findViewById(R.id.commentButton)
