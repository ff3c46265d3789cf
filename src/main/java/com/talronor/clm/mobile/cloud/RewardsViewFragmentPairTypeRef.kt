/*
 * Kodein token for Pair<RewardsView, Fragment>, with the view type coming from RewardContract.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val RewardsViewFragmentPairTypeRef = object : TypeReference<Pair<RewardContract.RewardsView, Fragment>>() {}
