/*
 * Kodein type token that keeps the full generic type of a reward partner list Observable.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class RewardPartnerListObservableTypeRef : TypeReference<Observable<List<RewardContract.RewardPartner>>>()
