package com.talronor.clm.mobileapp.core.presentation.dashboard

import com.talronor.clm.mobileapp.core.util.ClmLogger
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver

/**
 * Hands each item to the component's model as its new state; an error is logged and leaves the
 * last state.
 */
open class DashboardComponentObserver<T>(private val model: BaseDashboardComponentModel<T>) : DisposableObserver<T>() {

    override fun onNext(t: T & Any) {
        model.onStateChanged(t)
    }

    override fun onError(e: Throwable) {
        ClmLogger.log("Dashboard component error: $e")
    }

    override fun onComplete() = Unit
}

/**
 * Logs the failure of a component's task under the given message.
 */
open class DashboardComponentCompletableObserver(
    private val model: BaseDashboardComponentModel<*>,
    private val errorMessage: String
) : DisposableCompletableObserver() {

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        ClmLogger.log("$errorMessage $e")
    }
}
