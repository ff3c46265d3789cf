/*
 * Connects an RxJava Completable to a BaseViewModel. Errors are logged and posted as ErrorResult.
 * With shouldPostProgress set, ProgressResult and HideProgressResult are posted around the call.
 */
package com.talronor.clm.mobileapp.core.presentation

import io.reactivex.observers.DisposableCompletableObserver

open class ViewModelCompletableObserver(
    val viewModel: BaseViewModel<*>,
    val shouldPostProgress: Boolean = false,
    private val onComplete: (() -> Unit)? = null
) : DisposableCompletableObserver() {

    override fun onError(e: Throwable) {
        logError(e)
        // Progress is hidden before the error is posted, so the indicator clears on either
        // outcome.
        if (shouldPostProgress) viewModel.postEvent(HideProgressResult())
        viewModel.postEvent(ErrorResult(e))
    }

    override fun onStart() {
        super.onStart()
        if (shouldPostProgress) viewModel.postEvent(ProgressResult())
    }

    override fun onComplete() {
        if (shouldPostProgress) viewModel.postEvent(HideProgressResult())
        onComplete?.invoke()
    }
}
