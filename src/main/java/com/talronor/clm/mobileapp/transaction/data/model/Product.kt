package com.talronor.clm.mobileapp.transaction.data.model

/**
 * One product line of a transaction.
 */
interface Product {
    val code: String
    val name: String
    val domain: String
    val quantity: Double
    val value: Double
    val points: Long
}
