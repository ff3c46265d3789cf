package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

/**
 * Observable<CustomerName> is a different key from Observable<List<CustomerBalance>>.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$33` :
    TypeReference<Observable<RewardContract.CustomerName>>()
