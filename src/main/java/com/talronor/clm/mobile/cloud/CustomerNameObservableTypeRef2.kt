/*
 * Kodein token for an Observable of RewardContract.CustomerName, type argument kept through
 * subclassing.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CustomerNameObservableTypeRef2 : TypeReference<Observable<RewardContract.CustomerName>>()
