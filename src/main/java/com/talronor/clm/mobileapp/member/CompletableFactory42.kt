package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Same Completable type as CompletableFactory40, so both name the same key.
 */
object CompletableFactory42 : TypeReference<Completable>()
