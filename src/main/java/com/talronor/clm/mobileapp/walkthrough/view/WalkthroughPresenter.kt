/*
 * Turns walkthrough view events into routes and view model calls. The log in and register buttons
 * set route before opening the bottom panel. The e-mail and social buttons read route to choose
 * between log in and enrollment. Each rendered state is kept in lastState, so the settings dialogs
 * can offer the language and program lists later. Success events are mapped to a language change,
 * the registration form or home, and any other event goes to the base handler.
 */
package com.talronor.clm.mobileapp.walkthrough.view

import androidx.appcompat.app.AlertDialog
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo

/**
 * Walkthrough: log in and register open a bottom panel with e-mail and the social providers,
 * which then log in or enroll as the panel was opened for. The settings button chooses the
 * language and the program.
 */
open class WalkthroughPresenter(
    private val view: WalkthroughContract.WalkthroughView,
    viewModel: WalkthroughContract.WalkthroughViewModel,
    private val router: Architecture.Router,
    private val repository: Architecture.LocalRepository,
    private val realmDataConfig: RealmDataConfiguration,
    private val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<WalkthroughContract.WalkthroughViewState, WalkthroughContract.WalkthroughViewModel>(viewModel, uiEventHandler),
    WalkthroughContract.WalkthroughPresenter, BasicSettingsDialog.Listener {

    /**
     * What the bottom panel was opened for.
     */
    protected var route = WalkthroughContract.WalkthroughViewRoute.LOGIN

    /**
     * The last state rendered, read by the settings dialogs.
     */
    protected var lastState: WalkthroughContract.WalkthroughViewState? = null

    init {
        // Asked for at once, so the language list and the settings button are in state before the
        // user can open settings.
        viewModel.getLanguages()

        // route has to be set before the panel shows, because every button inside the panel reads
        // it.
        view.loginPressed().subscribe {
            route = WalkthroughContract.WalkthroughViewRoute.LOGIN
            view.showLoginLayout()
        }.addTo(disposables)

        view.registerPressed().subscribe {
            route = WalkthroughContract.WalkthroughViewRoute.REGISTER
            view.showRegisterLayout()
        }.addTo(disposables)

        // Going on as a guest changes neither route nor the panel.
        view.visitAsGuestPressed().subscribe { router.nextScreen(WalkthroughRoute.GUEST_ROUTE) }.addTo(disposables)

        view.cancelPressed().subscribe { view.hideBottomLayout() }.addTo(disposables)

        view.emailPressed().subscribe {
            view.hideBottomLayout()
            // Registering by e-mail sends REGISTER_ROUTE with no form JSON, unlike a social
            // enrollment that is missing data.
            router.nextScreen(if (isLogin()) WalkthroughRoute.LOGIN_ROUTE else WalkthroughRoute.REGISTER_ROUTE())
        }.addTo(disposables)

        // The social buttons leave the panel open; handleSuccessEvent hides it once a result
        // arrives.
        view.googlePressed().subscribe {
            if (isLogin()) viewModel.performGoogleLogin() else viewModel.performGoogleEnroll()
        }.addTo(disposables)

        view.facebookPressed().subscribe {
            if (isLogin()) viewModel.performFacebookLogin() else viewModel.performFacebookEnroll()
        }.addTo(disposables)

        view.twitterPressed().subscribe {
            if (isLogin()) viewModel.performTwitterLogin() else viewModel.performTwitterEnroll()
        }.addTo(disposables)
    }

    /**
     * Any route other than LOGIN counts as registration.
     */
    private fun isLogin() = route == WalkthroughContract.WalkthroughViewRoute.LOGIN

    fun setState(state: WalkthroughContract.WalkthroughViewState) {
        lastState = state
    }

    override fun onViewStateChanged(state: WalkthroughContract.WalkthroughViewState) {
        setState(state)
        view.render(state)
    }

    /**
     * A chosen language is stored and then applied by the view; a social log in, or an enrollment
     * that is complete, goes home, and one that misses data opens enrollment with its form.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {
        // This branch also takes the result that the view model's setSelectedLang posts after the
        // language dialog stores a choice.
        when (successResult) {
            is ChangeLanguageSuccessResult -> view.setSelectedLang(successResult.languageDictCode)
            is SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData -> {
                view.hideBottomLayout()
                // Hands on the provider's registration form so enrollment can continue from it.
                router.nextScreen(WalkthroughRoute.REGISTER_ROUTE(successResult.registrationFormJson))
            }
            is SocialResultContract.SocialEnrollResult.SocialEnrollSuccess,
            is SocialResultContract.SocialLoginResult.SocialLoginSuccess -> {
                view.hideBottomLayout()
                router.nextScreen(WalkthroughRoute.HOME_ROUTE)
            }
            else -> super.handleSuccessEvent(successResult)
        }
    }

    /**
     * The rows for the program and the language show only when there is a choice to make.
     */
    override fun showSettings(state: WalkthroughContract.WalkthroughViewState) {
        // Stored so that openLanguageDialog and openProgramDialog use the same lists this dialog
        // was opened with.
        setState(state)
        // For example, one program and three languages show only the language row.
        navigator.showCLMDialog(
            BasicSettingsDialog.getInstance(this, state.selectedProgramName, state.selectedLanguageName,
                isProgramShow = state.programList.size > 1, isLanguageShow = state.languageList.size > 1),
            BasicSettingsDialog::class.java.simpleName, true)
    }

    override fun openLanguageDialog() {
        // Does nothing until a state has been stored.
        lastState?.let { showLanguageDialog(it.languageList, it.selectedLanguageCode.orEmpty()) }
    }

    override fun openProgramDialog() {
        lastState?.let { showProgramDialog(it.programList, it.selectedProgramId) }
    }

    override fun showLanguageDialog(languageList: List<Dictionary>, selectedLangCode: String) {
        // view.context must be non-null; !! throws otherwise.
        AlertDialog.Builder(view.context!!)
            .setSingleChoiceItems(languageList.map { it.value }.toTypedArray(), languageList.indexOfFirst { it.code == selectedLangCode }) { dialog, which ->
                dialog.dismiss()
                // which is an index into the same list the labels came from.
                setSelectedDictionary(languageList[which])
            }
            .show()
    }

    override fun showProgramDialog(programList: List<Program>, selectedProgramId: Long?) {
        AlertDialog.Builder(view.context!!)
            .setSingleChoiceItems(programList.map { it.name }.toTypedArray(), programList.indexOfFirst { it.id == selectedProgramId }) { dialog, which ->
                dialog.dismiss()
                // The view model stores the program id as a preference and puts the id and name
                // into state.
                viewModel.saveSelectedProgram(programList[which])
            }
            .show()
    }

    open fun setSelectedDictionary(dict: Dictionary) {
        // Open so that a subclass can change what a chosen language does. Here the view model
        // stores it and posts ChangeLanguageSuccessResult, which handleSuccessEvent passes to the
        // view.
        viewModel.setSelectedLang(dict)
    }
}
