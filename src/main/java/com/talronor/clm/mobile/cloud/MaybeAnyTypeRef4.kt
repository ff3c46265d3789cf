/*
 * Records Maybe<Any> in its TypeReference superclass so Kodein can match it.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class MaybeAnyTypeRef4 : TypeReference<Maybe<Any>>()
