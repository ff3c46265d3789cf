/*
 * Tests BaseViewModel through a minimal CounterViewModel, observed by a LifecycleOwner held in
 * RESUMED so that observers are active as soon as they register. State can be set by value, by a
 * copy lambda or through the state property, and it reaches observers in order. Events go through
 * postEvent and are consumed on first read. ViewModelSingleObserver turns an Rx Single into
 * progress events, error events and state updates.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The view state and the one-off events every screen's view model hands to its presenter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    data class Counter(val label: String, val count: Int = 0)

    /** Its default state is built from its own field, which is set after BaseViewModel's constructor. */
    class CounterViewModel(app: Application) : BaseViewModel<Counter>(app) {
        private val label = "cart"
        override fun getDefaultViewState() = Counter(label)
    }

    private val owner = object : LifecycleOwner {
        // createUnsafe skips LifecycleRegistry's main-thread checks, and the state is set to
        // RESUMED at once.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }
    private val viewModel = CounterViewModel(RuntimeEnvironment.getApplication())

    private fun events(): MutableList<ResultEventData> {
        val seen = mutableListOf<ResultEventData>()
        // getContentIfNotHandled yields the content only to the first reader, so a later observer
        // of the same event gets nothing.
        viewModel.observeEvents(owner, Observer { it.getContentIfNotHandled()?.let(seen::add) })
        return seen
    }

    @Test
    fun statesReachTheObserverInOrder() {
        val states = mutableListOf<Counter>()
        // A new observer is handed the current state at once, so the default state comes first in
        // the list.
        viewModel.observe(owner, BaseViewModel.ClmObserver { states.add(it) })
        viewModel.setState(viewModel.getState().copy(count = 1))
        viewModel.setState { copy(count = count + 1) }
        viewModel.state = viewModel.state.copy(label = "basket")
        // Traced: the default is cart with 0, set to 1, incremented to 2, then relabelled basket
        // while keeping the count of 2.
        assertEquals(listOf(Counter("cart"), Counter("cart", 1), Counter("cart", 2), Counter("basket", 2)), states)
    }

    @Test
    fun stateSetOffTheMainThreadIsReadAtOnceAndObservedOnIt() {
        val states = mutableListOf<Pair<Counter, Boolean>>()
        viewModel.observe(owner, BaseViewModel.ClmObserver { states.add(it to (Looper.myLooper() == Looper.getMainLooper())) })
        val worker = Thread { viewModel.setState(Counter("cart", 5)) }
        worker.start()
        worker.join()
        // Read back right after join and before the main looper runs, so the value is stored at
        // once while the observer call waits for the looper to go idle.
        assertEquals(Counter("cart", 5), viewModel.getState())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Counter("cart", 5) to true, states.last())
    }

    @Test
    fun anEventIsHandledOnce() {
        val first = events()
        viewModel.postEvent(SuccessResult())
        val late = events()
        assertEquals(1, first.size)
        assertTrue(late.isEmpty())
    }

    @Test
    fun aFailedRequestShowsProgressThenTheError() {
        val seen = events()
        val failure = IllegalStateException("offline")
        // The true flag asks for progress events. The failure yields Progress, HideProgress and
        // then Error carrying the same exception, and the success lambda never runs, so the count
        // stays 0.
        Single.error<Int>(failure).subscribeWith(ViewModelSingleObserver<Int>(viewModel, true) { viewModel.setState { copy(count = it) } })
        assertEquals(listOf(ProgressResult::class, HideProgressResult::class, ErrorResult::class), seen.map { it::class })
        assertEquals(failure, (seen.last() as ErrorResult).cause)
        assertEquals(0, viewModel.getState().count)

        Single.just(3).subscribeWith(ViewModelSingleObserver<Int>(viewModel) { viewModel.setState { copy(count = it) } })
        assertEquals(3, viewModel.getState().count)
        // Without the flag no progress events are posted, and Single.just completes synchronously,
        // so the count is 3 at once and no event is added.
        assertEquals(3, seen.size)
    }

    @Test
    fun clearingDisposesTheSubscriptions() {
        val subscription = Single.never<Int>().subscribeWith(ViewModelSingleObserver<Int>(viewModel))
        viewModel.disposables.add(subscription)
        // Single.never would keep the subscription open forever; clear must dispose everything
        // added to disposables.
        viewModel.clear()
        assertTrue(subscription.isDisposed)
    }
}
