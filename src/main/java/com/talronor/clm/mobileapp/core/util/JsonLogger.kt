package com.talronor.clm.mobileapp.core.util

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's request and response log to the app's debug log.
 */
class JsonLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        ClmLogger.log(message)
    }
}
