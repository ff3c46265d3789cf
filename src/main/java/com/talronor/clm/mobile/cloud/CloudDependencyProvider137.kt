package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Identical type to its Completable siblings; the class name is the difference.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$137` : TypeReference<Completable>()
