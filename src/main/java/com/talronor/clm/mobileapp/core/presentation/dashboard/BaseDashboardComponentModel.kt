package com.talronor.clm.mobileapp.core.presentation.dashboard

import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The model of a dashboard component: [runTasks] loads the data and hands each new state to
 * [onStateChanged]; the controller renders the latest state.
 */
abstract class BaseDashboardComponentModel<T> : DashboardComponentContract.DashboardComponentModel {

    val disposables = CompositeDisposable()

    protected val logger = DashboardComponentLogger

    private val states = BehaviorSubject.createDefault(ClmOptional<T>(null))

    /**
     * The latest state, null before the first one.
     */
    var dataState: T? = null
        private set

    val stateObservable: Observable<ClmOptional<T>>
        get() = states

    fun onStateChanged(state: T?) {
        dataState = state
        states.onNext(ClmOptional.of(state))
    }

    abstract override fun runTasks()

    override fun clearTasks() {
        disposables.clear()
    }

    object DashboardComponentLogger {

        fun e(message: String) {
            ClmLogger.log(message)
        }

        fun e(error: Throwable) {
            ClmLogger.log(error.toString())
        }
    }
}
