/*
 * Passes each emitted item to the optional onNext callback. Errors are logged and posted as
 * ErrorResult, while completion is ignored.
 */
package com.talronor.clm.mobileapp.core.presentation

import io.reactivex.observers.DisposableObserver

open class ViewModelObserver<T>(
    val viewModel: BaseViewModel<*>,
    private val onNext: ((T) -> Unit)? = null
) : DisposableObserver<T>() {

    override fun onError(e: Throwable) {
        logError(e)
        viewModel.postEvent(ErrorResult(e))
    }

    override fun onNext(t: T & Any) {
        onNext?.invoke(t)
    }

    override fun onComplete() = Unit
}
