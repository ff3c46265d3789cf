package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

/**
 * String key shared with the other String references; the type alone is ambiguous.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$142` : TypeReference<String>()
