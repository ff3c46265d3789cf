package com.talronor.clm.mobileapp.member.data

/**
 * One row of the account list: its title, the member's value (bindValue) or the text asking to add
 * one (value), the picture of a card row and the attribute a dynamic row edits.
 */
data class MyAccountDetailsRecordData(
    val tag: MyAccountDetailsRecordTag? = null,
    val title: String? = "",
    val value: String? = null,
    val recordType: MyAccountRecordType,
    val bindValue: String? = null,
    val dynamicAttribute: String? = null,
    val isNoneEdditable: Boolean = false,
    val bindMainIdentifiertype: Int? = null
)
