/*
 * Kodein type token for CloudTransactionFilter, carried by this class's generic superclass
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionFilter
import com.github.salomonbrys.kodein.TypeReference

class CloudTransactionFilterTypeRef :
    TypeReference<CloudTransactionFilter>()
