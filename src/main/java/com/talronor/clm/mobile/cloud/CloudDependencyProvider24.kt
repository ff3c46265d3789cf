package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Completable key; the type itself separates nothing from the siblings.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$24` : TypeReference<Completable>()
