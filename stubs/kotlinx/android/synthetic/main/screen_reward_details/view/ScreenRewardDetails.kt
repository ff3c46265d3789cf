// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of screen_reward_details), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.screen_reward_details.view

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.CLMPointsPriceDynamicSeekbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMImageSlider
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.R

/**
 * All getters here return findViewById's result as a non-null type, so Kotlin checks it for null
 * before returning. If the inflated layout lacks an id, such as rewardDetailsDivider3, reading the
 * property throws NullPointerException at once. The plugin's synthetic property would give null
 * there and fail only when that null is dereferenced.
 */
val View.rewardDetailsAppBar: AppBarLayout get() = findViewById(R.id.rewardDetailsAppBar)
val View.rewardDetailsHeader: CLMImageSlider get() = findViewById(R.id.rewardDetailsHeader)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.rewardDetailsName: CLMLabel get() = findViewById(R.id.rewardDetailsName)
val View.rewardDetailsRatingBar: RatingBar get() = findViewById(R.id.rewardDetailsRatingBar)
val View.rewardDetailsPricePlansRadioGroup: RadioGroup get() = findViewById(R.id.rewardDetailsPricePlansRadioGroup)
val View.clmPointsPriceDynamicSeekbar: CLMPointsPriceDynamicSeekbar get() = findViewById(R.id.clmPointsPriceDynamicSeekbar)
val View.rewardDetailsBuyButton: View get() = findViewById(R.id.rewardDetailsBuyButton)
val View.rewardDetailsDivider: View get() = findViewById(R.id.rewardDetailsDivider)
val View.rewardDetailsDescriptionContent: View get() = findViewById(R.id.rewardDetailsDescriptionContent)
val View.rewardDetailsDescriptionButton: View get() = findViewById(R.id.rewardDetailsDescriptionButton)
val View.rewardDetailsDescriptionToggle: CompoundButton get() = findViewById(R.id.rewardDetailsDescriptionToggle)
val View.rewardDetailsDescription: CLMLabel get() = findViewById(R.id.rewardDetailsDescription)
val View.rewardDetailsAttributesContent: View get() = findViewById(R.id.rewardDetailsAttributesContent)
val View.rewardDetailsAttributesListView: CLMListView get() = findViewById(R.id.rewardDetailsAttributesListView)
val View.rewardDetailsCommentLabel: CLMLabel get() = findViewById(R.id.rewardDetailsCommentLabel)
val View.rewardDetailsRateLabel: CLMLabel get() = findViewById(R.id.rewardDetailsRateLabel)
val View.rewardDetailsCommentListView: CLMListView get() = findViewById(R.id.rewardDetailsCommentListView)
val View.rewardDetailsShowCommentsButton: TextView get() = findViewById(R.id.rewardDetailsShowCommentsButton)
val View.rewardDetailsDivider3: View get() = findViewById(R.id.rewardDetailsDivider3)
val View.rewardsListView: CLMListView get() = findViewById(R.id.rewardsListView)
