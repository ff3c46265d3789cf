/*
 * Captures Observable<List<RewardPartner>> as a Kodein TypeReference, keeping generic arguments a
 * class literal would erase.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class RedemptionRewardPartnersTypeReference : TypeReference<Observable<List<RewardContract.RewardPartner>>>()
