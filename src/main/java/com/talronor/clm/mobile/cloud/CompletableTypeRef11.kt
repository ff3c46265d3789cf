/*
 * Another Kodein type token for RxJava Completable, naming the same type as CompletableTypeRef10.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef11 : TypeReference<Completable>()
