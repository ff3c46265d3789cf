/*
 * ApiError subtype for terms not accepted after an update: it hands an optional ApiError to its
 * parent and names the matching code.
 */
package com.talronor.clm.mobile.cloud.terms

import com.talronor.clm.mobileapp.core.data.model.error.ApiError

class CloudTaCNotAcceptedError(apiError: ApiError? = null) : ApiError(apiError) {

    companion object {
        const val TERMS_NOT_ACCEPTED_AFTER_UPDATE = "CUSTOMER_TC_NOT_ACCEPTED"
    }
}
