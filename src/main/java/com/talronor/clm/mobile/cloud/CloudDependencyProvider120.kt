package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.main.CloudLocationFilters
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein reads this superclass type argument as the key CloudLocationFilters.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$120` :
    TypeReference<CloudLocationFilters>()
