package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

/**
 * Boolean is boxed inside Observable, giving the key Observable<java.lang.Boolean>.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$32` :
    TypeReference<Observable<Boolean>>()
