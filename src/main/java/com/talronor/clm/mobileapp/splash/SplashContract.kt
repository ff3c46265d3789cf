package com.talronor.clm.mobileapp.splash

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView

interface SplashContract {

    interface SplashView : Architecture.Screen<SplashPresenter>, BaseView {
        fun goToMain()
    }

    interface SplashPresenter : Architecture.Presenter

    interface SplashUseCase : Architecture.UseCase {
        fun init()
    }

    interface SplashViewModel : Architecture.ViewModel<State> {
        fun fetchData()
    }

    /**
     * When true, the presenter sends the user to the main screen.
     */
    data class State(
        val changeScreen: Boolean = false
    )

    companion object {
        /**
         * Tag of the Completable that the splash screen waits for: the splash use case's init here,
         * the tenant's startup work where a tenant module replaces it.
         */
        val SPLASH_FETCH_DATA = "SPLASH_FETCH_DATA"
    }
}
