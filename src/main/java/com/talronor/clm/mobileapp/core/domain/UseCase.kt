/*
 * Base use case that exposes the application's sync and network state streams, each passed through
 * the transformer supplied by schedulerApplier.
 */
package com.talronor.clm.mobileapp.core.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture

import io.reactivex.Observable

open class UseCase (private val schedulerApplier: Architecture.SchedulerApplier,
                         private val applicationState: ApplicationContract.ApplicationState
                         ) : Architecture.UseCase {

    /**
     * Both getters only wrap applicationState's streams. The compose call adds just the applier's
     * scheduler switch and no filtering of its own.
     */
    override fun getSyncState(): Observable<ApplicationContract.ApplicationState.SyncState> {
        return applicationState.getSyncState()
            .compose(schedulerApplier.changeToForegroundObservable())
    }

    override fun getNetworkState(): Observable<ApplicationContract.ApplicationState.NetworkState> {
        return applicationState.getNetworkState()
            .compose(schedulerApplier.changeToForegroundObservable())
    }
}
