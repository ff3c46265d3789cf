package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Completable has no type parameter; the reference captures the plain class.
 */
class CompletableTypeRef : TypeReference<Completable>()
