/*
 * Posts optional progress events around a Single. Errors are logged and posted as ErrorResult, and
 * the success value goes to onSuccess after progress is hidden.
 */
package com.talronor.clm.mobileapp.core.presentation

import io.reactivex.observers.DisposableSingleObserver

open class ViewModelSingleObserver<T>(
    val viewModel: BaseViewModel<*>,
    val shouldPostProgress: Boolean = false,
    private val onSuccess: ((T) -> Unit)? = null
) : DisposableSingleObserver<T>() {

    override fun onError(e: Throwable) {
        logError(e)
        if (shouldPostProgress) viewModel.postEvent(HideProgressResult())
        viewModel.postEvent(ErrorResult(e))
    }

    /**
     * onStart runs on subscription, so ProgressResult is posted before either terminal callback
     * hides it.
     */
    override fun onStart() {
        super.onStart()
        if (shouldPostProgress) viewModel.postEvent(ProgressResult())
    }

    override fun onSuccess(t: T & Any) {
        if (shouldPostProgress) viewModel.postEvent(HideProgressResult())
        onSuccess?.invoke(t)
    }
}
