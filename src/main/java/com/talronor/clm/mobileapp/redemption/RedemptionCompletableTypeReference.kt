/*
 * Carries the RxJava Completable type as a Kodein TypeReference token.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Completable

class RedemptionCompletableTypeReference : TypeReference<Completable>()
