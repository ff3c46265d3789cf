package com.talronor.clm.mobileapp.splash.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.splash.SplashContract
import io.reactivex.Observable

/**
 * The base splash work. The application's network and sync states pass through unchanged.
 */
class SplashUseCase(
    private val applicationState: ApplicationContract.ApplicationState
) : SplashContract.SplashUseCase {

    override fun getNetworkState(): Observable<ApplicationContract.ApplicationState.NetworkState> =
        applicationState.getNetworkState()

    override fun getSyncState(): Observable<ApplicationContract.ApplicationState.SyncState> =
        applicationState.getSyncState()

    /**
     * The base app has nothing to prepare before its first screen; a tenant binds its own startup
     * work under SplashContract.SPLASH_FETCH_DATA instead.
     */
    override fun init() {
    }
}
