package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

/**
 * Any is captured as Object inside Maybe, matching the other Maybe<Any> keys.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$18` : TypeReference<Maybe<Any>>()
