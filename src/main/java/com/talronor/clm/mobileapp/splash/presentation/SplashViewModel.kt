/*
 * Drives the splash screen. On construction it initializes the injected local repository, then
 * subscribes to the Completable bound under SPLASH_FETCH_DATA. Once that Completable finishes,
 * whether it succeeds or fails, the state's changeScreen flag is set to true.
 */
package com.talronor.clm.mobileapp.splash.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.splash.SplashContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

class SplashViewModel(app: Application): BaseViewModel<SplashContract.State>(app), SplashContract.SplashViewModel {

    private val useCase: SplashContract.SplashUseCase = injector(app).instance()

    val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()

    val themingUseCase: ThemingContract.ThemingUseCase = injector(app).instance()

    /**
     * This is declared above the init block, so Kotlin's in-order initialization has it assigned
     * before init calls fetchData().
     */
    private val fetchData: Completable = injector(app).instance(SplashContract.SPLASH_FETCH_DATA)

    init {
        val localRepository: Architecture.LocalRepository = injector(app).instance()
        // This runs before fetchData() subscribes, so the repository is initialized before the
        // fetch starts.
        localRepository.init()

        fetchData()
    }

    /**
     * The initial state has changeScreen set to false, so the splash stays until the fetch
     * settles.
     */
    override fun getDefaultViewState() = SplashContract.State(false)

    override fun fetchData() {
        // Both the error path and the completion path set changeScreen to true, so a failed fetch
        // still lets the app leave the splash. Each path copies the current state, so other fields
        // are kept.
        fetchData.subscribeBy(
                onError = {
                    ClmLogger.log("Error initalizing color palette: $it")
                    setState(getState().copy(changeScreen = true))
                },
                onComplete = {
                    ClmLogger.log("Color palette synchronized")
                    setState(getState().copy(changeScreen = true))
                }
        )
    }

}
