/*
 * Subclassing lets Kodein read Completable as the captured type argument at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeReference : TypeReference<Completable>()
