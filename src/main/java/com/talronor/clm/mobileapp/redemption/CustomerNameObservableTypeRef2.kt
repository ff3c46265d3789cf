/*
 * Kodein type key for an Observable of CustomerName, the same full type as
 * CustomerNameObservableTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

@Suppress("unused")
class CustomerNameObservableTypeRef2 : TypeReference<Observable<RewardContract.CustomerName>>()
