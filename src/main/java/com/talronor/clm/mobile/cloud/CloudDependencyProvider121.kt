package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

/**
 * Key is plain String, so the type alone cannot separate String bindings.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$121` : TypeReference<String>()
