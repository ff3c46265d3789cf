/*
 * Declares the app's layer contracts as nested types of one interface: routing and navigation,
 * view models, local storage and preference repositories, token handling, UI event display, list
 * rendering, activity callbacks, and Rx scheduler and error transformers. Many members have
 * default bodies that do nothing, return an empty value, or pass an Rx stream through unchanged,
 * so implementers override only what they use. CustomView.init is the one default with a side
 * effect: it logs a view to analytics whenever viewName() returns a name, and Screen supplies its
 * class name so that this happens by default. LocalRepository's shorter deleteNotExistingInAndSave
 * forwards to the longer overload, which by default does nothing.
 */
package com.talronor.clm.mobileapp.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.TokenModel
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.core.presentation.ResultEventData
import com.talronor.clm.mobileapp.core.presentation.RootState
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.presentation.ViewStateEvent
import com.talronor.clm.mobileapp.core.presentation.error.UiEventAction
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.io.IOException
import java.io.Serializable

import okhttp3.Interceptor

import retrofit2.HttpException

interface Architecture {

    companion object {
        /**
         * Shared key string whose value is the same text as its name.
         */
        val TENANTID = "TENANTID"
    }

    /**
     * Exposes network and sync state as Observables of ApplicationContract's state types, so
     * callers are notified as the state changes.
     */
    interface UseCase {
        fun getNetworkState(): Observable<ApplicationContract.ApplicationState.NetworkState>
        fun getSyncState(): Observable<ApplicationContract.ApplicationState.SyncState>
    }

    interface UpdateLanguageUseCase {
        fun updateHeaderLangCode(): Completable
    }

    interface Router {
        /**
         * Routers that do not override this report every screen as newly created, never recreated.
         */
        fun wasScreenRecreated(): Boolean {
            return false
        }

        /**
         * isConfigChange defaults to false, so callers that omit it report an ordinary destroy.
         */
        fun uiDestroyed(isConfigChange: Boolean = false) {
        }

        fun nextScreen(args: Serializable? = null) {
        }

        fun previousScreen() {
        }

        fun routeToLoginScreen() {
        }

        /**
         * isDismiss defaults to true; title and description have no defaults and must be passed.
         */
        fun routeToUpdateScreen(isDismiss: Boolean = true, title: String, description: String) {}

        fun routeToHomeScreen() {
        }

        fun routeAfterTacScreen() {}

        /**
         * The default menu is built from two empty arrays, so a router that does not override this
         * has no bottom menu entries.
         */
        fun getBottomMenu(): MenuContract.ClmMenu {
            return MenuContract.ClmMenu(arrayOf(), arrayOf())
        }
    }

    /**
     * T fixes which NavigationScreen subtype navigate and currentScreen work with.
     */
    interface Navigator<T : Navigator.NavigationScreen> {

        /**
         * These options are read by the navigate implementation; the interface itself does not act
         * on them.
         */
        enum class BackstackOption {
            WITH,
            WITHOUT,
            CLEAR
        }

        enum class TransistionOption {
            DEFAULT,
            DIALOG,
            RIGHT_TO_LEFT
        }

	/**
	 * backstackOption and transistionOption are var, so they can be changed after the screen is
	 * built, while the navigation point cannot.
	 */
	open class NavigationScreen(
		view: NavigationPoint,
		var backstackOption: BackstackOption,
		var transistionOption: TransistionOption = TransistionOption.DEFAULT
	) {
		/**
		 * Exposes the constructor parameter view under the name navigationPoint.
		 */
		val navigationPoint: NavigationPoint = view
	}

	/**
	 * Pairs a view id with optional Serializable arguments and an optional compose view for the
	 * destination.
	 */
	open class NavigationPoint(
		@IdRes val layoutId: Int,
		val args: Serializable? = null,
		val composeUI: CLMBaseComposeView? = null
	)

        /**
         * The default reports an empty back stack.
         */
        fun backstackEntries(): Int {
            return 0
        }

        fun showCLMDialog(dialog: DialogFragment, tag: String = "", isFullScreen: Boolean = false)

        fun navigate(screen: T, args: Serializable? = null)

        /**
         * Navigates again to whatever currentScreen() returns, passing only the new argument; the
         * screen's own backstack and transition options are reused unchanged.
         */
        fun navigateToCurrentScreen(argument: Serializable? = null) {
            navigate(screen = currentScreen(), args = argument)
        }

        fun currentScreen(): T

        /**
         * flags, requestCode and bundle are all optional; null means the caller did not supply
         * one.
         */
        fun startActivity(
            clazz: Class<*>,
            flags: Int? = null,
            requestCode: Int? = null,
            bundle: Bundle? = null
        )

        fun restart()

        fun moveTaskToBack()

        fun popBackstack()

    }

    /**
     * VIEW_STATE is the state type published through getModel and returned by getState.
     */
    interface ViewModel<VIEW_STATE> {

        fun getModel(): LiveData<VIEW_STATE>

        fun observe(lifecycleOwner: LifecycleOwner, observer: BaseViewModel.ClmObserver<VIEW_STATE>)

        fun observeEvents(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<ViewStateEvent<ResultEventData>>
        )

        /**
         * Takes a plain Observer, while observe takes a BaseViewModel.ClmObserver.
         */
        fun stopObserving(observer: Observer<VIEW_STATE>)

        fun getState(): VIEW_STATE

        fun getSort(): CLMSortPredicate

        fun setSort(value: CLMSortPredicate)

        fun callErrorAction(errorCause: Throwable)

    }

    interface Presenter

    enum class IdFieldType { LONG, STRING }

    interface LocalRepository {

        /**
         * Lookup overloads differ by id type (Long or String) and by field name; each returns null
         * when nothing is found.
         */
        fun <T> getById(type: Class<T>, id: Long): T?

        fun <T> getById(type: Class<T>, id: String): T?

        fun <T> getByCode(type: Class<T>, code: String): T?

        fun <T> getByField(type: Class<T>, code: Long, field: String): T?

        fun <T> getByField(type: Class<T>, code: String, field: String): T?

        fun <T> getByFieldCopy(type: Class<T>, code: String, field: String): T?

        fun <T> getByFieldCopy(type: Class<T>, code: Long, field: String): T?

        fun <T> getCopyByCode(type: Class<T>, code: String): T?

        fun <T> getUniqueObjectForFilter(type: Class<T>, columnName: String): List<T>

        fun <T> getCopyById(type: Class<T>, id: Long): T?

        fun <T> getCopyById(type: Class<T>, id: String): T?


        fun <T> get(type: Class<T>): T?

        fun <T, T2> getObservable(
            type: Class<T>,
            fieldName: String? = null,
            fieldValue: T2? = null

        ): Observable<ClmOptional<T>>

        /**
         * Overload with no field filter, returning an Observable of ClmOptional so an absent
         * object can be emitted as a value rather than as null.
         */
        fun <T> getObservable(type: Class<T>): Observable<ClmOptional<T>>

        /**
         * A null predicate, the default, applies no filter.
         */
        fun <T> getList(type: Class<T>, predicate: Predicate? = null): List<T>

        fun <T> getListCopy(type: Class<T>, predicate: Predicate? = null): List<T>

        fun <T> getObservableList(type: Class<T>, predicate: Predicate? = null): Observable<List<T>>

        fun <T> delete(obj: T)

        fun <T> delete(type: Class<T>, predicate: Predicate? = null)

        fun <T> deleteAll(type: Class<T>)
        /**
         * success is optional and is null when the caller does not need to know when deletion
         * finishes.
         */
        fun <T> deleteAllAsync(type: Class<T>, success: (() -> Unit)? = null)

        /**
         * Same optional success callback as deleteAllAsync.
         */
        fun <T> save(obj: T, success: (() -> Unit)? = null)

        fun init()

        fun deInit()

        fun removeAllDataExcept(vararg classes: Class<*>)

        /**
         * The default body does nothing, so an implementation must override this overload for
         * either deleteNotExistingInAndSave call to have any effect.
         */
        fun <T, T2> deleteNotExistingInAndSave(
            list: List<T>,
            type: Class<T>,
            idFieldName: String = "code",
            idFieldType: IdFieldType = IdFieldType.STRING,
            sharedFieldName: String? = null,
            sharedFieldValue: T2? = null,
            onSuccess: (() -> Unit)? = null
        ) {

        }

        /**
         * Convenience overload without a shared field; it delegates to the seven-argument version.
         */
        fun <T> deleteNotExistingInAndSave(
            list: List<T>,
            type: Class<T>,
            idFieldName: String = "code",
            idFieldType: IdFieldType = IdFieldType.STRING,
            onSuccess: (() -> Unit)? = null
        ) {
            // The cast null as String? gives the compiler a concrete T2, which it could not infer
            // from a bare null.
            deleteNotExistingInAndSave(
                list = list,
                type = type,
                idFieldName = idFieldName,
                idFieldType = idFieldType,
                sharedFieldName = null,
                sharedFieldValue = null as String?,
                onSuccess = onSuccess
            )
        }

        /**
         * The transaction parameter defaults to an empty lambda.
         */
        fun executeTransaction(transaction: () -> Unit = {})

        /**
         * The default does nothing and never runs the given transaction.
         */
        fun executeTransactionAsync(transaction: () -> Unit = {}) {

        }

        /**
         * Default does nothing; implementations may map one class to another here.
         */
        fun registerType(fromType: Class<*>, toType: Class<*>) {

        }

        /**
         * Default does nothing, unlike removeAllDataExcept, which has no default body.
         */
        fun removeAllData() {

        }
    }

    /**
     * Adds no members; it is LocalRepository under a second name.
     */
    interface Repository : LocalRepository {

    }

    interface RemoteRepository

    interface SharedPreferencesRepository {
        /**
         * Missing keys yield defaultValue, which is the empty string unless given.
         */
        fun getString(key: String, defaultValue: String = ""): String

        fun putString(key: String, value: String)

        fun getStringObservable(key: String, defaultValue: String = ""): Observable<String>

        /**
         * Missing keys yield an empty set unless another default is given.
         */
        fun getSet(key: String, defaultValue: Set<String> = emptySet()): Set<String>

        fun putSet(key: String, value: Set<String>)

        /**
         * Completable variant of putString, so the write can be chained in an Rx pipeline.
         */
        fun putStringCompletable(key: String, value: String): Completable

        fun clear(key: String): Completable
    }

    /**
     * Zarządza dostępem do tokenu
     *
     */
    interface TokenRepository : RemoteRepository {

        /**
         * Values passed to setTokenTracker to record where token validation stands.
         */
        enum class TokenState {
            INVALID,
            VALID,
            VALIDATION_IN_PROGRESS
        }

        fun getAuthenticationData(): AuthenticationData?
        fun getTokenForImage(): Single<TokenModel?>
        /**
         * Always emits a TokenModel, unlike getTokenForImage, whose Single may carry null.
         */
        fun getTokenOrGuest(): Single<TokenModel>

        /**
         * By default the token is not force-refreshed and the token type is included.
         */
        fun getToken(
            isForceRefreshToken: Boolean = false,
            withoutTokenType: Boolean = false,
            refreshScope: String? = ""
        ): Single<TokenModel>

        /**
         * Completes without emitting a value.
         */
        fun revokeToken(): Completable

        fun updateToken(): Observable<Boolean>

        fun requestUpdate()

        /**
         * Login, password and scope are all nullable and are passed through to the implementation.
         */
        fun getTemporaryToken(
            login: String?,
            password: String?,
            scope: String?
        ): Single<TokenModel>

        fun isLoggedIn(): Boolean

        fun setTokenTracker(tokenState: TokenState)

    }

    /**
     * An OkHttp Interceptor that also accepts extra headers as name and value pairs.
     */
    interface HeaderInterceptor : Interceptor {
        fun addHeader(header: Pair<String, String>)
    }

    interface RootViewModel : ViewModel<RootState>

    /**
     * Receives refresh, back-press and route-intent events from the root screen.
     */
    interface RootPresenter {
        fun refreshScreen()
        fun onBackPressed()
        fun onRouteIntent(action: BaseRouter.RouteAction)
    }

    /**
     * A screen is a view, whose getContext() is the context; anything else showing a screen implements it.
     */
    interface CustomView : ContextHolder {

        /**
         * Returning null, the default, makes init skip analytics logging.
         */
        fun viewName(): String? {
            return null
        }

        /**
         * Resolves ClmAnalytics from the injector for this view's context and logs the name; this
         * only happens if init is called and viewName() is non-null.
         */
        fun init() {
            viewName()?.let {
                injector(context).instance<ClmAnalytics>().logView(it)
            }
        }

        fun showToast(message: String)
        fun showSnackbar(message: String, view: View)
        fun showSnackbar(@StringRes messageRes: Int, view: View)
    }

    /**
     * Both overrides only call super, so a compose view behaves like a plain CustomView: no name
     * and no logging unless overridden again.
     */
    interface ComposeCustomView : CustomView {
        fun setContent()

        override fun init() {
            super.init()
        }

        override fun viewName(): String? {
            return super.viewName()
        }
    }

    interface Screen<P : Presenter> : CustomView {

        /**
         * Nullable, so a screen may exist without a presenter.
         */
        val presenter: P?

        fun inject(fragment: BaseFragment) {}

        /**
         * Uses the runtime class name of the implementing screen, so init logs it; for anonymous
         * classes simpleName is null and nothing is logged.
         */
        override fun viewName(): String? {
            return this::class.simpleName
        }

        /**
         * Delegates to CustomView.init, which logs the name from viewName above.
         */
        override fun init() {
            super.init()
        }
    }


    /**
     * Contract for a list view that can switch between linear and grid modes and render a
     * Renderable source.
     */
    interface CLMListView {
        val listMode: CLMListMode


        fun notifyDataSetChanged()

        fun notifyItemChanged(position: Int)

        fun render(renderable: Renderable)

        fun setGridColumns(columns: Int)

        fun setViewTypes(viewTypes: List<ViewType>)

        fun toggleListMode()

        /**
         * Both layouts default to -1, matching ViewType's defaults.
         */
        fun setLayout(@LayoutRes layoutId: Int = -1, @LayoutRes gridLayoutId: Int = -1)

        fun setSupportChangeAnimations(support: Boolean)

        fun setHasFixedSize(isFixedSize: Boolean)

        fun setItemAnimator(itemAnimator: RecyclerView.ItemAnimator)

        fun addItemDecorator(decorator: RecyclerView.ItemDecoration)

        fun toggleOrientantionMode()

        fun setHasStableIds(stableIds: Boolean)

        enum class CLMListMode {
            LINEAR,
            GRID
        }

        /**
         * Links a view type number to the layouts used in linear and grid modes.
         */
        data class ViewType(
            val type: Int,
            @LayoutRes val layoutId: Int = -1,
            @LayoutRes val gridLayoutId: Int = -1
        ) {
            /**
             * HEADER_TYPE and FOOTER_TYPE are distinct negative values, so they never equal
             * ITEM_TYPE, which is zero.
             */
            companion object {
                val ITEM_TYPE = 0
                val HEADER_TYPE = -2
                val FOOTER_TYPE = -3
            }
        }

        /**
         * Only size and bindView must be implemented; by default every position uses ITEM_TYPE.
         */
        interface Renderable {
            val size: Int

            fun getViewTypeForPos(position: Int): Int {
                return ViewType.ITEM_TYPE
            }

            /**
             * -1L is the same value as RecyclerView.NO_ID.
             */
            fun getItemId(position: Int): Long {
                return -1L
            }

            fun onCreateView(view: View, viewType: Int) {}

            fun onItemClick(item: View, position: Int) {}

            /**
             * itemPos identifies the row and childPos the pressed button within it.
             */
            fun onSwipeLayoutButtonClick(item: View, itemPos: Int, childPos: Int) {}

            fun bindView(view: View, position: Int)
        }
    }

    /**
     * Every callback defaults to doing nothing, so a listener overrides only the events it needs.
     */
    interface CLMCallback {

        /**
         * See activity
         */
        fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

        /**
         * See activity
         */
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
        }

        /**
         * See activity
         */
        fun onNewIntent(intent: Intent): Boolean {
            // The default returns false, meaning the intent was not handled.
            return false
        }
    }

    /**
     * Keeps registered CLMCallback instances through addCallback and removeCallback and receives
     * the same activity events they handle.
     */
    interface CLMCallbacksHandler {

        fun addCallback(callback: CLMCallback)

        fun removeCallback(callback: CLMCallback)

        /**
         * See activity
         */
        fun activityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * See activity
         */
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        )

        /**
         * Handles given intent and return true if intent has been applied
         */
        fun onNewIntent(intent: Intent): Boolean {
            // The default returns false, so no intent counts as applied unless overridden.
            return false
        }
    }

    /**
     * Every default returns the stream unchanged, so without overrides no scheduler is applied and
     * work runs wherever the caller subscribes.
     */
    interface SchedulerApplier {

        fun <T> startOnBackground(): ObservableTransformer<T, T> {
            return ObservableTransformer { observable -> observable }
        }

        fun<T> startOnBackgroundSingle(): SingleTransformer<T,T> {
            return SingleTransformer {single->
                single
            }
        }
        fun startOnBackgroundCompletable():CompletableTransformer {
            return CompletableTransformer { completable ->
                completable
            }
        }
        fun <T> changeToBackgroundMaybe(): MaybeTransformer<T, T> {
            return MaybeTransformer { maybe -> maybe }
        }

        fun <T> changeToBackgroundSingle(): SingleTransformer<T, T> {
            return SingleTransformer { single -> single }
        }

        fun changeToForeground(): CompletableTransformer {
            return CompletableTransformer { completable -> completable }
        }

        fun <T> changeToForegroundSingle(): SingleTransformer<T, T> {
            return SingleTransformer { single -> single }
        }

        fun <T> changeToForegroundMaybe(): MaybeTransformer<T, T> {
            return MaybeTransformer { maybe -> maybe }
        }

        fun <T> changeToForegroundObservable(): ObservableTransformer<T, T> {
            return ObservableTransformer { observable -> observable }
        }
    }

    /**
     * The transformers pass streams through untouched by default; only mapApiError must be
     * implemented.
     */
    interface ErrorHandler {

        fun handleErrorOnCompletable(): CompletableTransformer {
            return CompletableTransformer { completable ->
                completable
            }
        }

        fun <T> handleSingleError(): SingleTransformer<T, T> {
            return SingleTransformer { single ->
                single
            }
        }

        fun <T> handleMaybeError(): MaybeTransformer<T, T> {
            return MaybeTransformer { maybe ->
                maybe
            }
        }

        fun <T> handleObservableError(): ObservableTransformer<T, T> {
            return ObservableTransformer { observable ->
                observable
            }
        }

        fun <T> handleFlowableError(): FlowableTransformer<T, T> {
            return FlowableTransformer { flowable ->
                flowable
            }
        }

        /**
         * Converts a retrofit HttpException into the Throwable to report; declared to throw
         * IOException, so Java callers must handle it.
         */
        @Throws(IOException::class)
        fun mapApiError(it: HttpException): Throwable
    }

    /**
     * Style and Duration choose how a popup or snackbar is shown; titles and messages can be
     * passed as text or as string resources.
     */
    interface UiEventResolver {
        enum class Style {
            DEFAULT, SUCCESS, WARNING, ERROR
        }

        enum class Duration {
            SHORT, LONG, PERMANENT
        }

        fun showPopup(
            title: String,
	    message: String = "",
            style: Style = Style.DEFAULT,
            eventAction: UiEventAction? = null
        )

        fun showPopup(
            @StringRes titleRes: Int = 0,
            message: String = "",
            style: Style = Style.DEFAULT,
            eventAction: UiEventAction? = null
        )

        fun showPopup(
            @StringRes titleRes: Int = 0,
            @StringRes messageRes: Int = 0,
            style: Style = Style.DEFAULT,
            eventAction: UiEventAction? = null
        )

        fun showSnackbar(
            message: String,
            style: Style = Style.DEFAULT,
            duration: Duration = Duration.SHORT,
            eventAction: UiEventAction? = null
        )

        fun showSnackbar(
            @StringRes messageRes: Int,
            style: Style = Style.DEFAULT,
            duration: Duration = Duration.SHORT,
            eventAction: UiEventAction? = null
        )

        /**
         * Paired with hideProgress to show and remove a progress indicator.
         */
        fun showProgress()

        fun hideProgress()
    }

    /**
     * Combines the error, success and progress handlers into one type.
     */
    interface UiEventHandler : UiErrorHandler, UiSuccessHandler, UiProgressHandler

    interface UiProgressHandler {

        fun handleProgressEvent(progressResult: ProgressResult)

        fun handleHideProgressEvent(hideProgressResult: HideProgressResult)
    }

    interface UiSuccessHandler {

        fun handleSuccessEvent(successResult: SuccessResult)
    }

    interface UiErrorHandler {

        fun handleErrorEvent(errorResult: ErrorResult)
    }

    /**
     * A single object, so handlers can recognise this success result by identity.
     */
    object UpdateApplicationResultEvent : SuccessResult()

    /**
     * Extends CLMCallback, so it can receive the activity's permission results through
     * onRequestPermissionsResult.
     */
    interface CallPhoneProvider : CLMCallback {

        interface Listener {

            fun onCallPhonePermissionGranted()

            fun onCallPhonePermissionDenied()
        }

        /**
         * The listener is told whether the call-phone permission was granted or denied.
         */
        fun requestCallPhonePermission(listener: Listener)

        fun isCallPhonePermissionGranted(): Boolean
    }
}
