package com.talronor.clm.mobileapp.core.presentation

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicLong

/**
 * Base of every view model: holds the view state, hands it to the observing presenter and posts
 * one-off events (errors, successes, progress).
 *
 * The state starts as [getDefaultViewState] on first use, not in the constructor, so a default
 * built from the subclass's own fields sees them set. Both `state` and `getState()` read it; both
 * `state = ...` and `setState(...)` change it.
 */
abstract class BaseViewModel<S>(app: Application) : AndroidViewModel(app), Architecture.ViewModel<S> {

    /**
     * A state that carries the network and synchronisation status of the application.
     */
    interface ApplicationViewState {
        val stateNetwork: String?
        val stateSync: String?
    }

    /**
     * A state that carries the number of unread messages.
     */
    interface ChatViewState {
        val newMessageCounter: Int
    }

    /**
     * Observer of the view state, called with every new state.
     */
    class ClmObserver<S>(private val onState: (S) -> Unit) : Observer<S> {
        override fun onChanged(value: S) {
            onState(value)
        }
    }

    /**
     * Subscriptions of the view model, cleared when it is cleared.
     */
    val disposables = CompositeDisposable()

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var currentState: S? = null

    /** How many states were set, and the number of the last one shown (read on the main thread). */
    private val statesSet = AtomicLong()
    private var stateShown = 0L

    private val model: MutableLiveData<S> by lazy { MutableLiveData<S>(state) }

    private val events = MutableLiveData<ViewStateEvent<ResultEventData>>()

    private var currentSort = CLMSortPredicate()

    abstract fun getDefaultViewState(): S

    var state: S
        @JvmName("currentViewState") get() = currentState ?: getDefaultViewState().also { currentState = it }
        @JvmName("changeViewState") set(value) = setState(value)

    var sort: CLMSortPredicate
        @JvmName("currentSort") get() = currentSort
        @JvmName("changeSort") set(value) {
            currentSort = value
        }

    override fun getState(): S = state

    /**
     * The new state is read back at once; observers get it on the main thread, in the order the
     * states were set. A state posted from another thread is left out when a later one has been
     * shown before it.
     */
    fun setState(newState: S) {
        currentState = newState
        val number = statesSet.incrementAndGet()
        onMainThread { if (number > stateShown) { stateShown = number; model.value = newState } }
    }

    /**
     * The state made from the current one: `setState { copy(loading = false) }`.
     */
    fun setState(change: S.() -> S) {
        setState(state.change())
    }

    /**
     * Posts a one-off event; each reaches the observer once, on the main thread.
     */
    fun postEvent(event: ResultEventData) {
        onMainThread { events.value = ViewStateEvent(event) }
    }

    override fun getModel(): LiveData<S> = model

    override fun observe(lifecycleOwner: LifecycleOwner, observer: ClmObserver<S>) {
        model.observe(lifecycleOwner, observer)
    }

    override fun observeEvents(lifecycleOwner: LifecycleOwner, observer: Observer<ViewStateEvent<ResultEventData>>) {
        events.observe(lifecycleOwner, observer)
    }

    override fun stopObserving(observer: Observer<S>) {
        model.removeObserver(observer)
    }

    override fun getSort(): CLMSortPredicate = currentSort

    override fun setSort(value: CLMSortPredicate) {
        currentSort = value
    }

    override fun callErrorAction(errorCause: Throwable) {
        postEvent(ErrorResult(errorCause))
    }

    /**
     * Disposes the subscriptions; called when the view model is cleared.
     */
    open fun clear() {
        disposables.clear()
    }

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun onMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
