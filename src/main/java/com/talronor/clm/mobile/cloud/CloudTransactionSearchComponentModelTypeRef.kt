/*
 * Kodein type token for CloudTransactionSearchComponentModel of the transaction package, taken
 * from the generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionSearchComponentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudTransactionSearchComponentModelTypeRef :
    TypeReference<CloudTransactionSearchComponentModel>()
