/*
 * Pairs an identifier number with its type, both nullable and reassignable.
 */
package com.talronor.clm.mobileapp.member.data.model

data class RequestIdentifier(
    var identifierNo: String? = "", var identifierType: String? = ""
)
