/*
 * Drives the splash screen: each time the activity resumes, it asks the view model to fetch data.
 * When a new state arrives with changeScreen set, it tells the view to move to the main screen.
 */
package com.talronor.clm.mobileapp.splash.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.splash.SplashContract

open class SplashPresenter(
    val view: SplashContract.SplashView,
    val router: Architecture.Router,
    viewModel: SplashContract.SplashViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<SplashContract.State, SplashContract.SplashViewModel>(viewModel, uiEventHandler), SplashContract.SplashPresenter {

    companion object {
        val DELAY: Long = 500
    }

    /**
     * Runs only if the activity registers this presenter as a lifecycle observer, as
     * SplashActivity does in onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModel.fetchData()
        ClmLogger.log("Splash screen onResume")
    }

    override fun onViewStateChanged(state: SplashContract.State) {
        if (state.changeScreen) {
            view.goToMain()
        }
    }
}
