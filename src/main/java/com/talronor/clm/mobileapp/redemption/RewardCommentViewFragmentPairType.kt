/*
 * Captures a Pair of RewardCommentView and Fragment as a TypeReference, so both generic arguments
 * survive erasure for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

import kotlin.Pair

class RewardCommentViewFragmentPairType : TypeReference<Pair<RewardContract.RewardCommentView, Fragment>>()
