/*
 * Lists parameter codes whose code string equals the entry's own name in each case.
 */
package com.talronor.clm.mobile.cloud.data.model

enum class CloudParameterCode(
        val code: String
) {
    PHONE_PREFIXES("PHONE_PREFIXES"),
    B2C_API_RESPONSE_SECURITY_LEVEL("B2C_API_RESPONSE_SECURITY_LEVEL"),
    ACCOUNT_CLOSURE_BY_MEMBER_ENABLED("ACCOUNT_CLOSURE_BY_MEMBER_ENABLED")
}
