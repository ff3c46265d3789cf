/*
 * Keeps Observable<List<RewardContract.RewardPartner>> intact at runtime despite erasure, so
 * Kodein matches it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class RewardPartnerListObservableTypeRef :
    TypeReference<Observable<List<RewardContract.RewardPartner>>>()
