/*
 * Connects the terms acceptance screen to its view model. Accept, decline and postpone clicks from
 * the view become view model actions, and label taps open a dialog with the terms text. Each new
 * view state either moves the router to the next screen or, when no outcome is set, is rendered by
 * the view. Progress and error events also hide or show the screen content, and errors are passed
 * back to the view model.
 */
package com.talronor.clm.mobile.cloud.terms

import com.talronor.clm.mobile.cloud.data.model.AcceptanceContent
import com.talronor.clm.mobile.cloud.presentation.CloudProfilingDialog
import com.talronor.clm.mobileapp.core.Architecture.Navigator
import com.talronor.clm.mobileapp.core.Architecture.Router
import com.talronor.clm.mobileapp.core.Architecture.UiEventHandler
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.member.MemberContract
import io.reactivex.rxkotlin.addTo

/**
 * Presenter for Terms Acceptance screen
 * @param view Reference to terms acceptance fragment [CloudTermsAcceptanceContract.CloudTermsAcceptanceView] which should be a view's interface reference.
 * @param viewModel Reference to terms acceptance view model [CloudTermsAcceptanceContract.CloudTermsAcceptanceViewModel], have to share context of view.
 * @param uiEventHandler Reference to ui events handler [UiEventHandler]
 */
class CloudTermsAcceptancePresenter(
    val view: CloudTermsAcceptanceContract.CloudTermsAcceptanceView,
    val router: Router,
    viewModel: CloudTermsAcceptanceContract.CloudTermsAcceptanceViewModel,
    private val navigator: Navigator<Navigator.NavigationScreen>,
    uiEventHandler: UiEventHandler
) :
    BasePresenter<CloudTermsAcceptanceContract.CloudTermsAcceptanceViewState, CloudTermsAcceptanceContract.CloudTermsAcceptanceViewModel>(
        viewModel,
        uiEventHandler
    ), CloudTermsAcceptanceContract.CloudTermsAcceptancePresenter {

    /**
     * Each click subscription goes into the inherited disposables, so it is disposed together with
     * the presenter's other subscriptions.
     */
    init {
        view
            .onAcceptClicked()
            .subscribe { viewModel.acceptTerms() }
            .addTo(disposables)

        view
            .onDeclineClicked()
            .subscribe { viewModel.declineTerms() }
            .addTo(disposables)

        view
            .onPostponeClicked()
            .subscribe { viewModel.postponeTerms() }
            .addTo(disposables)
    }

    /**
     * Does nothing when data is null. Otherwise the inline content is used, and contentFile is
     * used only when content is null; the dialog also receives the content format.
     */
    override fun onTermsLabelClicked(type: String, data: AcceptanceContent?) {
        data?.let {
            val content = it.content ?: it.contentFile
            val dialog = CloudProfilingDialog.newInstance(type, null, content!!, it.contentFormat)
            navigator.showCLMDialog(dialog, "", true)
        }
    }

    override fun onTermsCheckedChanged(type: String, value: Boolean) {
        viewModel.onTermsCheckedChanged(type, value)
    }

    override fun onChannelCheckedChanged(type: String, value: Boolean, code: String) {
        viewModel.onChannelCheckedChanged(type, value, code)
    }

    /**
     * The route depends on loginSuccessful. When it is set, only the after-login outcomes are
     * checked: accepted, or failed with an expired password. When it is null, the accepted,
     * declined and postponed flags are each checked separately, so one state can trigger more than
     * one route.
     */
    override fun onViewStateChanged(state: CloudTermsAcceptanceContract.CloudTermsAcceptanceViewState) {
        super.onViewStateChanged(state)
        if (state.loginSuccessful != null) {
            if (state.termsAccepted && state.loginSuccessful!!) router.nextScreen(
                CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsAcceptedAfterLogin()
            )
            if (!state.loginSuccessful!! && state.isPasswordExpired)
                router.nextScreen(MemberContract.PasswordExpiredData(state.username!!, state.password, "2"))
        } else {
            if (state.termsAccepted) router.nextScreen(CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsAccepted())
            if (state.termsDeclined) {
                router.nextScreen(CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsDeclined())
                viewModel.refreshState()
            }
            if (state.termsPosponed) router.nextScreen(CloudTermsAcceptanceContract.Companion.TermsAfterUpdateRoute.TermsPostponed())
        }

        // Rendering happens only when accepted and declined are equal, for example both false
        // while the user is still choosing. Accepted true with declined false returns here without
        // rendering, and a null termsAcceptance also skips it.
        if (state.termsAccepted != state.termsDeclined) return
        state.termsAcceptance?.let { view.render(state) }
    }

    /**
     * Content is hidden before the base class handles the progress event, and shown again before
     * it handles the hide event.
     */
    override fun handleProgressEvent(progressResult: ProgressResult) {
        view.hideContent()
        super.handleProgressEvent(progressResult)
    }

    override fun handleHideProgressEvent(hideProgressResult: HideProgressResult) {
        view.showContent()
        super.handleHideProgressEvent(hideProgressResult)
    }

    /**
     * The base class handles the error first, and only then is the cause passed to the view model.
     */
    override fun handleErrorEvent(errorResult: ErrorResult) {
        super.handleErrorEvent(errorResult)
        viewModel.onErrorLogin(errorResult.cause)
    }
}
