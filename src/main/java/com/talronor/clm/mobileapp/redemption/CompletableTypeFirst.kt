/*
 * Captures Completable as a TypeReference; CompletableTypeSecond and CompletableTypeThird capture
 * the same type.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Completable

class CompletableTypeFirst : TypeReference<Completable>()
