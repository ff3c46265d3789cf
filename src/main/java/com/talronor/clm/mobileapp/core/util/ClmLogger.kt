package com.talronor.clm.mobileapp.core.util

import com.orhanobut.logger.Logger

/**
 * The application's debug log.
 */
object ClmLogger {

    fun log(message: String?) {
        // The Object overload: the message is not a format string.
        Logger.d(message as Any?)
    }
}
