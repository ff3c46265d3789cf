package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.enterprise.menu.CloudMenuParameterSource
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key is CloudMenuParameterSource from the enterprise menu package.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$35` :
    TypeReference<CloudMenuParameterSource>()
