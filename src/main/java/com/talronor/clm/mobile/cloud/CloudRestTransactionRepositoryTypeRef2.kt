/*
 * Kodein type token for the concrete CloudRestTransactionRepository class, taken from the generic
 * superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.data.CloudRestTransactionRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRestTransactionRepositoryTypeRef2 : TypeReference<CloudRestTransactionRepository>()
