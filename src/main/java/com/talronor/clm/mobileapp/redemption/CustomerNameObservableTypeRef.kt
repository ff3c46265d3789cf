/*
 * Kodein type key for an Observable of CustomerName; subclassing keeps the element type.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CustomerNameObservableTypeRef: TypeReference<Observable<RewardContract.CustomerName>>() {}
