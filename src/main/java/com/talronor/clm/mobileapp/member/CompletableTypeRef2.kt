package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * RxJava Completable key, the same type as CompletableTypeRef3.
 */
object CompletableTypeRef2 : TypeReference<Completable>()
