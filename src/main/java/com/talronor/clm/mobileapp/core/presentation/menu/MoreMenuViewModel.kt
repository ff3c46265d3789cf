/*
 * Drives the "more" menu screen. On construction it loads menu parameters into view state and
 * attaches the header dashboard controller, then offers actions the view triggers. Each action
 * subscribes to an Rx stream taken from the injector. Results come back as new view state through
 * setState or as one-off events through postEvent. The menu-parameter and polling subscriptions
 * sit in their own fields so a repeat call replaces the old one. The Facebook login and enroll
 * subscriptions are added to the shared disposables.
 */
package com.talronor.clm.mobileapp.core.presentation.menu

import android.app.Application
import android.util.Log
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.data.model.MenuParameter
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelMaybeObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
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

class MoreMenuViewModel(app: Application) : BaseViewModel<MenuContract.MenuMoreViewState>(app),
    MenuContract.MoreMenuViewModel {

    private val TAG = "MoreMenuViewModel"
    private val menuParameterSource: MenuContract.MenuParameterSource = app.injector().instance()
    /**
     * Only completion matters for this stream: any success value is ignored by the action that
     * subscribes to it.
     */
    private val facebookLoginCompletable: Maybe<Any> = app.injector().instance("facebookLogin")
    private val facebookEnrollUseCase: Maybe<SocialResultContract.SocialEnrollResult> =
        app.injector().instance("facebookEnroll")
    private val googleLoginCompletable: Maybe<Any> = app.injector().instance("googleLogin")

    private val userUseCase: UserContract.UserUseCase = app.injector().instance()
    private val updateBalances: Single<Boolean> =
        app.injector().instance(DashboardContract.DASHBOARD_UPDATE_BALANCES)
    val updateOtherDate: Completable = app.injector().instance(DashboardContract.DASHBOARD_UPDATE_OTHER)

    private var menuParametersDisposable: Disposable? = null
    private var refreshDateDisposable: Disposable? = null

    /**
     * Each setState copies the current state, so the controller and the menu parameters both
     * survive whichever is written first.
     */
    init {
        refreshMenuParameters()
        val dashboardController: DashboardComponentContract.DashboardComponentController =
            app.injector().instance(MenuContract.MORE_MENU_HEADER)
        setState(getState().copy(dashboardComponentController = dashboardController))
    }

    // Polls the balances every 30 seconds and refreshes the remaining data when the update returns true.
    override fun refreshDate() {
        if (userUseCase.isLoggedIn()) {
            // The first tick comes 30 seconds after the call, not immediately. Each call replaces
            // the previous interval, which also stops on clear() or when the stream errors.
            refreshDateDisposable?.dispose()
            refreshDateDisposable = Observable.interval(30, TimeUnit.SECONDS)
                .flatMap {
                    // A new balance update runs on every tick. With flatMap, a slow update that
                    // outlasts 30 seconds overlaps the next tick rather than delaying it.
                    updateBalances.toObservable()
                }
                .flatMapCompletable {
                    // True runs the other-data update. False completes at once, so that tick adds
                    // nothing and polling carries on.
                    if (it) {
                        updateOtherDate
                    } else {
                        Completable.complete()
                    }
                }.subscribeWith(ViewModelCompletableObserver(this))
        }
    }

    override fun clear() {
        super.clear()
        // The null-safe chain skips cleanup when the state holds no header component.
        getState().headerMoreMenu?.componentModel?.clearTasks()

        // These subscriptions are kept outside disposables so they can be replaced alone, so they must be
        // disposed here as well.
        menuParametersDisposable?.dispose()
        refreshDateDisposable?.dispose()
    }

    override fun refreshMenuParameters() {
        // Disposing first stops an earlier, slower request from writing a stale list over a newer
        // one.
        menuParametersDisposable?.dispose()
        menuParametersDisposable =
            menuParameterSource
                .getMenuParameters()
                .subscribeWith(ViewModelSingleObserver<List<MenuParameter>>(this) {
                    // copy keeps every other state field, including the dashboard controller set
                    // in init, and replaces only the list.
                    setState(getState().copy(menuParameters = it))
                })
    }

    override fun performGoogleLogin() {
        // This path only logs. It changes no state and posts no event. onComplete fires when the
        // Maybe ends without a value.
        googleLoginCompletable.subscribeBy(
            onSuccess = { Log.d(TAG, "performGoogleLogin | google login success") },
            onError = { Log.e(TAG, "performGoogleLogin | login error: ${it.message}") },
            onComplete = { Log.d(TAG, "performGoogleLogin | completed (cancel or success)") }
        )
    }

    override fun performFacebookLogin() {
        facebookLoginCompletable
            .subscribeWith(
                ViewModelMaybeObserver<Any>(
                    this,
                    onSuccess = { _ -> postEvent(SocialResultContract.SocialLoginResult.SocialLoginSuccess) }
                )
            )
            .addTo(disposables)
    }

    override fun performFacebookEnroll() {
        facebookEnrollUseCase
            .subscribeWith(
                ViewModelMaybeObserver<SocialResultContract.SocialEnrollResult>(
                    this,
                    onSuccess = { result ->
                        Log.d(TAG, "performFacebookEnroll | facebook enroll success: $result")
                        when (result) {
                            is SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData -> {
                                postEvent(result)
                            }
                            else -> Unit
                        }
                    }
                )
            )
            .addTo(disposables)
    }

    override fun getDefaultViewState(): MenuContract.MenuMoreViewState {
        // Every field takes its constructor default.
        return MenuContract.MenuMoreViewState()
    }
}
