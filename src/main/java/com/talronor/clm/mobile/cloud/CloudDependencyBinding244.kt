package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

/**
 * The key is plain java.lang.String, so any String binding may match it.
 */
class CloudDependencyBinding244 : TypeReference<String>()
