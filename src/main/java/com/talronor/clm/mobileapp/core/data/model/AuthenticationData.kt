/*
 * Declares the token fields of an authentication response, with an optional, mutable expiry time.
 */
package com.talronor.clm.mobileapp.core.data.model

interface AuthenticationData {
    val access_token: String
    val token_type: String
    val refresh_token: String
    var expired_token_time: Long?
}
