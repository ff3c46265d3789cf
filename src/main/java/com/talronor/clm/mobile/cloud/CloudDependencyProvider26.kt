package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Bare Completable again, with no type argument to tell it apart.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$26` : TypeReference<Completable>()
