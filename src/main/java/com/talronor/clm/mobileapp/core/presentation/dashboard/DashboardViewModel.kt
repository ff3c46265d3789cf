/*
 * Builds the dashboard screen state from injected component controllers and a stored "show card"
 * flag, then runs and clears the components' tasks on request. While a user is logged in, it can
 * start a polling chain that refreshes balances every 30 seconds and refreshes other data only
 * after balances report a change. Facebook and Google logins are started by subscribing to
 * injected Maybe streams whose results are only logged. clear() tears down the polling chain and
 * the component tasks after the base class clears its own state.
 */
package com.talronor.clm.mobileapp.core.presentation.dashboard

import android.app.Application
import android.util.Log
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class DashboardViewModel(app: Application)
    : BaseViewModel<DashboardContract.DashBoardViewState>(app), DashboardContract.DashboardViewModel {

    private val localRepository = injector(app).instance<Architecture.LocalRepository>()
    /**
     * True only when the stored parameter's value is exactly "true"; a missing parameter or null
     * value gives false. It is first read inside init, so localRepository must stay declared above
     * it.
     */
    private val isShowCardDelegate = lazy {
        localRepository.getByCode(Parameter::class.java, "IS_SHOW_MY_CARD")?.value == "true"
    }

    private val isShowCard: Boolean by isShowCardDelegate

    /**
     * Kotlin runs initializers in declaration order, so fields declared below this block, such as
     * the login streams and userUseCase, are not yet set here and must not be used.
     */
    init {
        setState(
                state.copy(
                        dashboardComponents = injector(app).instance<List<DashboardComponentContract.DashboardComponentController>>(),
                        isShowCard = isShowCard
                )
        )
    }

    override fun getDefaultViewState(): DashboardContract.DashBoardViewState
        = DashboardContract.DashBoardViewState()

    private val facebookLoginCompletable = injector(app).instance<Maybe<Any>>(tag = "facebookLogin")

    private val googleLoginCompletable = injector(app).instance<Maybe<Any>>(tag = "googleLogin")

    private val userUseCase: UserContract.UserUseCase = injector(app).instance()

    private val updateBalances: Single<Boolean> = injector(app)
            .instance(tag = DashboardContract.DASHBOARD_UPDATE_BALANCES)

    val updateOtherDate: Completable = injector(app)
            .instance(tag = DashboardContract.DASHBOARD_UPDATE_OTHER)

    /**
     * Starts every component's tasks in list order; the list is the one placed in state by init.
     */
    override fun loadComponents() {
        state.dashboardComponents.forEach { it.componentModel.runTasks() }
    }

    private var refreshDateDisposable: Disposable? = null

    override fun refreshDate() {
        // Nothing is scheduled when logged out. Each call replaces the previous polling chain,
        // which also stops on clear().
        if (userUseCase.isLoggedIn()) {
            // The first interval tick fires 30 seconds after the call, not immediately, so
            // balances are first refreshed at 30 s, then at 60 s, and so on.
            refreshDateDisposable?.dispose()
            // Every 30 seconds refresh balances; refresh the other data only when balances changed
            refreshDateDisposable = Observable.interval(30, TimeUnit.SECONDS).flatMap {
                // A true result from updateBalances means balances changed and triggers
                // updateOtherDate; false completes at once and skips that refresh.
                updateBalances.toObservable()
            }.flatMapCompletable { if (it) updateOtherDate else Completable.complete() }
                    .subscribeWith(ViewModelCompletableObserver(this))
        }
    }

    /**
     * The Maybe may complete without a value, for example on cancel, so onComplete and onSuccess
     * both count as a finished attempt. This subscription is added to disposables.
     */
    override fun performFacebookLogin() {

        facebookLoginCompletable.subscribeBy(
                onError = { Log.e(TAG, "performFacebookLogin | login error: ${it.message}") },
                onComplete = { Log.d(TAG, "performFacebookLogin | completed (cancel or success)") },
                onSuccess = { Log.d(TAG, "performFacebookLogin | facebook login success") }
        ).addTo(disposables)
    }

    override fun performGoogleLogin() {
        googleLoginCompletable.subscribeBy(
                onError = { Log.e(TAG, "performGoogleLogin | login error: ${it.message}") },
                onComplete = { Log.d(TAG, "performGoogleLogin | completed (cancel or success)") },
                onSuccess = { Log.d(TAG, "performGoogleLogin | google login success") }
        )
    }

    /**
     * The base state is cleared first, then the polling chain is stopped, and then each component
     * is told to drop its tasks.
     */
    override fun clear() {
        super.clear()
        refreshDateDisposable?.dispose()
        state.dashboardComponents.forEach { it.componentModel.clearTasks() }
    }

    /**
     * Declared last but read only inside subscriber lambdas, which run after construction has
     * finished.
     */
    private val TAG : String = "DashboardViewModel"
}
