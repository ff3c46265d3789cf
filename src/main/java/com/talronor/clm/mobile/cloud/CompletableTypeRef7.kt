/*
 * Captures Completable as a runtime type token for Kodein dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef7 : TypeReference<Completable>()
