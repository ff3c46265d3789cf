package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

/**
 * Same plain String key as its siblings, captured without any qualifier.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$143` : TypeReference<String>()
