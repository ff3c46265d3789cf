/*
 * Kodein type token for CloudTransactionContract.CloudTransactionViewModel, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.github.salomonbrys.kodein.TypeReference

class CloudTransactionViewModelTypeRef : TypeReference<CloudTransactionContract.CloudTransactionViewModel>()
