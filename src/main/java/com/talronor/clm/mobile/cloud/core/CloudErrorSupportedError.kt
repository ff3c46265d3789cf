/*
 * ApiError subtype for the GONE error code, which is also matched against a response header.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.error.ApiError

class CloudErrorSupportedError(apiError: ApiError? = null) : ApiError(apiError) {
    companion object {
        const val GONE = "GONE"
    }
}
