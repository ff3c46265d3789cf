/*
 * Captures a Pair of RewardDetailsView and Fragment as a TypeReference, so both generic arguments
 * survive erasure for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

import kotlin.Pair

class RewardDetailsViewFragmentPairType : TypeReference<Pair<RewardContract.RewardDetailsView, Fragment>>()
