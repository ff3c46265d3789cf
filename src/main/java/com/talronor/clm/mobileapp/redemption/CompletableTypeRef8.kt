/*
 * Kodein type key for Completable, taken from this subclass's type argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

@Suppress("unused")
class CompletableTypeRef8 : TypeReference<Completable>()
