/*
 * Keeps the full generic type Maybe<Any> as a Kodein reference despite erasure.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class MaybeAnyTypeRef : TypeReference<Maybe<Any>>()
