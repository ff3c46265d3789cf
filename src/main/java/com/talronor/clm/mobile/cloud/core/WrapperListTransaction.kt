/*
 * Narrows the generic results wrapper to a list of cloud transactions.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl

interface WrapperListTransaction : WrapperResponse<CloudTransactionImpl>
