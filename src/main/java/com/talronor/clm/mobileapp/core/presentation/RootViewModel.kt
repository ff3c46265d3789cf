/*
 * Holds and emits RootState for the root screen. On construction it subscribes to token refresh,
 * and two open checks read stored preferences to raise the update flags. Dependencies come from
 * the application's Kodein injector. The repository is initialised during construction and
 * de-initialised in clear, and every subscription goes into disposables.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.RootContract
import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.daysTo
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date

open class RootViewModel(app: Application) :
        BaseViewModel<RootState>(app),
        Architecture.RootViewModel {

    override fun getDefaultViewState(): RootState
        = RootState(null, null, false, false)

    private val rootUseCase = app.injector().instance<RootContract.RootUseCase>()
    private val themingUseCase = app.injector().instance<ThemingContract.ThemingUseCase>()
    /**
     * init() runs as part of construction; clear() makes the matching deInit() call.
     */
    private val repository = app.injector().instance<Architecture.LocalRepository>().apply { init() }
    /**
     * These three are resolved lazily, on first use by the update checks, not at construction.
     */
    protected val parametersUseCase: ParametersContract.ParametersUseCase by lazy { app.injector().instance<ParametersContract.ParametersUseCase>() }
    protected val sharedPreferences: Architecture.SharedPreferencesRepository by lazy { app.injector().instance<Architecture.SharedPreferencesRepository>() }
    protected val dateFormatter: ClmDateFormatter by lazy { app.injector().instance<ClmDateFormatter>() }

    init {
        // A false emission sets refreshTokenExpired to true. True emissions leave state unchanged,
        // and errors are swallowed.
        rootUseCase.updateToken()
                .subscribeBy(
                        onError = { },
                        onComplete = {},
                        onNext = {
                            ClmLogger.log("next = $it")
                            if(!it)setState(state.copy(refreshTokenExpired = !it))
                        })
                .addTo(disposables)
    }

    open fun maybeUpdateApplication() {
        val date = parametersUseCase.getLocalPreference("UPDATE_DATE_APPLICATION")
        // The day count is computed once, when the method is called, and reused for every later
        // emission. A missing preference is parsed as "".
        val isMoreThanFourteen = dateFormatter.parseDate(date ?: "")?.daysTo(Date())

        sharedPreferences.getStringObservable("IS_DEPRECATED").subscribeWith(ViewModelObserver(this){
            // No stored update date counts as overdue
            if(isMoreThanFourteen == null || isMoreThanFourteen > 14){
                if(it.isNotBlank()) setState(state.copy(isDeprecatedDialogShow = true))
            }
        }).addTo(disposables)
    }
    open fun mustUpdateApplication() {
        sharedPreferences.getStringObservable("IS_MUST_UPDATE_APLLICATION").subscribeWith(ViewModelObserver(this){ isDeprecated ->
            if((!isDeprecated.isNullOrBlank())&&(!state.isMustUpdateApplication)) setState(state.copy(isMustUpdateApplication = true, titleDialog = "duoa", descriptionDialog = "dupa"))
        }).addTo(disposables)
    }

    override fun clear() {
        // Base cleanup runs first, then the repository is released.
        super.clear()
        repository.deInit()
    }
}
