package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionFilter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Changing this type argument changes which binding the reference resolves to.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$125` :
    TypeReference<CloudTransactionFilter>()
