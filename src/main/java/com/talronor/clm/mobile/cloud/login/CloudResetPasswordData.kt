/*
 * Request body for a password reset, carrying the login and the one-time permission flag.
 */
package com.talronor.clm.mobile.cloud.login

data class CloudResetPasswordData (
        val login : String? = null,
        val oneTimePermission : Boolean? = null
)
