/*
 * Captures the RxJava Completable type as a Kodein reference for dependency lookups.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef: TypeReference<Completable>() {}
