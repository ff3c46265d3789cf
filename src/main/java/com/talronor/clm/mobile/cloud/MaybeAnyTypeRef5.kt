/*
 * Type token letting Kodein bind or retrieve a Maybe<Any> by type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class MaybeAnyTypeRef5 : TypeReference<Maybe<Any>>()
