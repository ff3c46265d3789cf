package com.talronor.clm.mobileapp.transaction.data.model

/**
 * One row of the transaction details list: label and value pairs, of which the row shows the
 * first.
 */
data class TransactionDetailsItem(val list: List<Pair<String, String>>)
