// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of item_reward_proposed_rewards), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.item_reward_proposed_rewards.view

import android.view.View
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.R

val View.proposedRewardsLabel: CLMLabel get() = findViewById(R.id.proposedRewardsLabel)
val View.proposedRewardsCategoryLabel: CLMLabel get() = findViewById(R.id.proposedRewardsCategoryLabel)
val View.proposedRewardsListView: CLMListView get() = findViewById(R.id.proposedRewardsListView)
