package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Same Completable type as CompletableTypeRef2, so both name the same key.
 */
object CompletableTypeRef3 : TypeReference<Completable>()
