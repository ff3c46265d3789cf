package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Token for the RxJava Completable. It is not generic but uses the same subclass form.
 * Completable has no type parameter; the reference captures the plain class.
 */
@Suppress("PrivatePropertyName")
val CompletableTypeRef = object : TypeReference<Completable>() {}
