package com.talronor.clm.mobileapp.fulfillment.data.model

/**
 * An identifier (card) of the member; isInWallet is kept locally once the wallet reports it.
 */
interface Identifier {
    val id: Long
    val identifierNo: String
    val identifierTypeCode: String
    val status: String
    val statusName: String
    var isInWallet: Boolean

    companion object {
        const val STATUS_ACTIVE = "A"
        const val FIELD_ID = "id"
        const val FIELD_IDENTIFIERNO = "identifierNo"
    }
}

/**
 * Whether the phone's wallet holds a card.
 */
data class CardInWallet(val status: Boolean = false)

/**
 * The signed card the wallet takes.
 */
data class JWTResponse(val jwt: String = "")
