/*
 * Kodein type token for TransactionContract.TransactionSynchronizationInterval, carried in the
 * generic superclass of this empty class.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

class TransactionSynchronizationIntervalTypeRef : TypeReference<TransactionContract.TransactionSynchronizationInterval>()
