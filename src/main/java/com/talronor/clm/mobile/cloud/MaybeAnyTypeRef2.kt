/*
 * Keeps Maybe<Any> with its type argument at runtime for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class MaybeAnyTypeRef2 : TypeReference<Maybe<Any>>()
