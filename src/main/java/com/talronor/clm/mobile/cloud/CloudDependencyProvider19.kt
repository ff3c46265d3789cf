package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

/**
 * Maybe<Any> key; it is a different type from Maybe<SocialEnrollResult>.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$19` : TypeReference<Maybe<Any>>()
