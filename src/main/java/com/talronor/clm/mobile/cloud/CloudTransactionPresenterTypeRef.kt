/*
 * Kodein type token for CloudTransactionContract.CloudTransactionPresenter, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.github.salomonbrys.kodein.TypeReference

class CloudTransactionPresenterTypeRef : TypeReference<CloudTransactionContract.CloudTransactionPresenter>()
