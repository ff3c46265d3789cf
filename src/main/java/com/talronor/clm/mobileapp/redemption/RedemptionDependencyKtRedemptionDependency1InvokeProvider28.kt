package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

/**
 * Both String arguments of the inner Pair are retained in the key.
 */
class RedemptionDependencyKtRedemptionDependency1InvokeProvider28: TypeReference<Observable<Pair<String, String>>>() {}
