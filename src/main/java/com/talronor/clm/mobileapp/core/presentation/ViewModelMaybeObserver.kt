/*
 * Passes a Maybe's value to the optional onSuccess callback. Errors are logged and posted as
 * ErrorResult, and an empty completion does nothing.
 */
package com.talronor.clm.mobileapp.core.presentation

import io.reactivex.observers.DisposableMaybeObserver

open class ViewModelMaybeObserver<T>(
    val viewModel: BaseViewModel<*>,
    private val onSuccess: ((T) -> Unit)? = null
) : DisposableMaybeObserver<T>() {

    override fun onError(e: Throwable) {
        logError(e)
        viewModel.postEvent(ErrorResult(e))
    }

    override fun onSuccess(t: T & Any) {
        onSuccess?.invoke(t)
    }

    override fun onComplete() = Unit
}
