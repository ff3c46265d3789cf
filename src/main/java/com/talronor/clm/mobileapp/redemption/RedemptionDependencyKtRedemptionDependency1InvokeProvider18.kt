package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Completable key; its type equals that of the other Completable references.
 */
class RedemptionDependencyKtRedemptionDependency1InvokeProvider18: TypeReference<Completable>() {}
