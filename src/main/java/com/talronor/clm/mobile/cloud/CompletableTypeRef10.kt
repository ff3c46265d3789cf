/*
 * Kodein type token for the non-generic RxJava Completable, read from the superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef10 : TypeReference<Completable>()
