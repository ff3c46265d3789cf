/*
 * Captures Completable as a TypeReference; CompletableTypeFirst and CompletableTypeSecond capture
 * the same type.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Completable

class CompletableTypeThird : TypeReference<Completable>()
