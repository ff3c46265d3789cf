package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

/**
 * The list's element type RewardPartner stays part of the key, not erased.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$124` :
    TypeReference<Observable<List<RewardContract.RewardPartner>>>()
