package com.talronor.clm.mobileapp.core.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of every presenter: renders the view model's states through [onViewStateChanged] and hands
 * its events to the error, success and progress handlers, which by default pass them on to the
 * [uiEventHandler].
 */
abstract class BasePresenter<S, VM : Architecture.ViewModel<S>>(
    val viewModel: VM,
    private val uiEventHandler: Architecture.UiEventHandler
) : LifecycleObserver, Architecture.UiEventHandler {

    /**
     * Subscriptions of the presenter, cleared when its view is destroyed.
     */
    val disposables = CompositeDisposable()

    /**
     * Renders a new state; subclasses draw it and may call this first.
     */
    open fun onViewStateChanged(state: S) {}

    /**
     * Starts rendering the view model's states and events for as long as the owner lives.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        viewModel.observe(lifecycleOwner, BaseViewModel.ClmObserver { onViewStateChanged(it) })
        viewModel.observeEvents(lifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { handleEvent(it) }
        })
    }

    private fun handleEvent(event: ResultEventData) {
        when (event) {
            is ErrorResult -> handleErrorEvent(event)
            is SuccessResult -> handleSuccessEvent(event)
            is HideProgressResult -> handleHideProgressEvent(event)
            is ProgressResult -> handleProgressEvent(event)
        }
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        uiEventHandler.handleErrorEvent(errorResult)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        uiEventHandler.handleSuccessEvent(successResult)
    }

    override fun handleProgressEvent(progressResult: ProgressResult) {
        uiEventHandler.handleProgressEvent(progressResult)
    }

    override fun handleHideProgressEvent(hideProgressResult: HideProgressResult) {
        uiEventHandler.handleHideProgressEvent(hideProgressResult)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeOnDestroy() {
        disposables.clear()
    }
}
