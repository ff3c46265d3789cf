/*
 * Narrows the generic results wrapper to transaction type records.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionTypeImpl

interface WrapperListTransactionType : WrapperResponse<CloudTransactionTypeImpl>
