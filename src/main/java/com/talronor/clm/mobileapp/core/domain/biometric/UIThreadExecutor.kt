package com.talronor.clm.mobileapp.core.domain.biometric

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs the biometric prompt's callbacks on the given looper's thread (the main one).
 */
class UIThreadExecutor(looper: Looper) : Executor {

    private val handler = Handler(looper)

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
