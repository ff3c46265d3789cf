/*
 * Kodein type token for Maybe<Any>, generic argument preserved through subclassing.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class MaybeAnyTypeRef3 : TypeReference<Maybe<Any>>()
