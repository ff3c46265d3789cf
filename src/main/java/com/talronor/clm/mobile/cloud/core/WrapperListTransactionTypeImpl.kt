/*
 * Concrete transaction type wrapper whose results default to an empty list, never null.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl

class WrapperListTransactionTypeImpl : WrapperListTransactionType {
    override var results: List<CloudTransactionTypeImpl> = emptyList()
}
