package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * RxJava Completable key, the same type as CompletableFactory42.
 */
object CompletableFactory40 : TypeReference<Completable>()
