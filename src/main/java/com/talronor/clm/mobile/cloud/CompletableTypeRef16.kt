/*
 * Records Completable in its TypeReference superclass so Kodein can read it.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef16 : TypeReference<Completable>()
