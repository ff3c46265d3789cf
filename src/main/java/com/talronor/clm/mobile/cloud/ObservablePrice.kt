/*
 * Subclassing TypeReference keeps the Price argument of this RxJava Observable for Kodein binding
 * keys.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class ObservablePrice : TypeReference<Observable<Price>>()
