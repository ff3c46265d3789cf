/*
 * Error type that CloudLoginViewModel turns into the expired-password state; CloudLoginPresenter
 * passes its login-time constant on to the password-expired screen.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobileapp.core.data.model.error.ApiError

class CloudPasswordExpiredError(apiError: ApiError? = null) : ApiError(apiError) {
    companion object {
        const val CUSTOMER_PASSWORD_EXPIRED = "CUSTOMER_PASSWORD_EXPIRED"
        const val SCOPE = "b2c_api_pass_exp"

        const val CUSTOMER_PASSWORD_EXPIRED_REFRESH = "1"
        const val CUSTOMER_PASSWORD_EXPIRED_LOGIN = "2"
    }
}
