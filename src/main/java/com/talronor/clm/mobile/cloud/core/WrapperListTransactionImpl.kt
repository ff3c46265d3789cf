/*
 * Concrete transaction list wrapper whose results start empty until something assigns them.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl

class WrapperListTransactionImpl : WrapperListTransaction {
    override var results: List<CloudTransactionImpl> = emptyList()
}
