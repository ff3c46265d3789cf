package com.talronor.clm.mobileapp.member.data

/**
 * How an account row is drawn; each type has its own row layout in the account list.
 */
enum class MyAccountRecordType {
    HEADER,
    LABEL,
    LABEL_ADD,
    LABEL_EXTEND,
    DETAIL_FILLED,
    EMPTY,
    SWITCH,
    SWITCH_EXTEND,
    CARD,
    CREDIT_CARD,
    NOTIFICATION,
    LOGOUT,
    DELETE_ACCOUNT
}
