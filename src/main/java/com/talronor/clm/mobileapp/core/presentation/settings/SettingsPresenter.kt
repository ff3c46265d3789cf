/*
 * Connects the settings screen to its view model. While the presenter is being constructed, it
 * subscribes to the screen's language, share and four consent streams, and forwards each switch
 * value to the view model. Every state is kept in lastState before it is rendered, and the
 * language dialog is built from that last state. Success results from the view model either apply
 * a language on the screen or recreate the activity; any other result goes to the base class.
 */
package com.talronor.clm.mobileapp.core.presentation.settings

import androidx.appcompat.app.AlertDialog
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo

/**
 * The settings: the consent switches go to the view model; the language row offers the languages
 * of the state, and the one chosen is applied by the screen; a theme change recreates the activity.
 */
open class SettingsPresenter(
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    val router: Architecture.Router,
    val view: SettingsContract.Screen,
    viewModel: SettingsContract.SettingViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<SettingsContract.SettingsViewState, SettingsContract.SettingViewModel>(viewModel, uiEventHandler),
    SettingsContract.SettingsPresenter {

    /**
     * Null until the first state arrives; a language tap before then shows an empty dialog with no
     * row checked.
     */
    private var lastState: SettingsContract.SettingsViewState? = null

    /**
     * Each subscription is added to the disposables, so the screen's streams must exist when the
     * presenter is made.
     */
    init {
        view.languageClicked().subscribe { showLanguageDialog() }.addTo(disposables)
        view.shareAppClicked().subscribe { view.shareApp() }.addTo(disposables)
        view.pushNotificationSwitched().subscribe { sendPermissionPush(it) }.addTo(disposables)
        view.programInformationSwitched().subscribe { sendPermissionInfo(it) }.addTo(disposables)
        view.marketingInformationSwitched().subscribe { sendPermissionMarketing(it) }.addTo(disposables)
        view.smsSwitched().subscribe { sendPermissionSMS(it) }.addTo(disposables)
    }

    override fun onViewStateChanged(state: SettingsContract.SettingsViewState) {
        lastState = state
        view.render(state)
    }

    private fun showLanguageDialog() {
        // The checked row is the language whose code equals languageTitle; with languages [en, de]
        // and title "de" it is row 1, and with no match indexOfFirst gives -1, so no row is
        // checked.
        val languages = lastState?.listLanguagesDictionary.orEmpty()
        AlertDialog.Builder(view.context)
            .setSingleChoiceItems(languages.map { it.value }.toTypedArray(), languages.indexOfFirst { it.code == lastState?.languageTitle }) { dialog, which ->
                dialog.dismiss()
                // The index points into the same list the labels were built from, so label i
                // always picks language i.
                viewModel.setSelectedLang(languages[which])
            }
            .show()
    }

    override fun goToDashboard() {
        // Called by the screen once the chosen language has been applied.
        router.nextScreen()
    }

    override fun sendPermissionInfo(isChecked: Boolean) = viewModel.sendPermissionInfo(isChecked)

    override fun sendPermissionSMS(isChecked: Boolean) = viewModel.sendSMSPermission(isChecked)

    override fun sendPermissionMarketing(isChecked: Boolean) = viewModel.sendMarketingPermission(isChecked)

    override fun sendPermissionPush(isChecked: Boolean) = viewModel.sendPushNotification(isChecked)

    override fun setSocialConnection(domain: String, connected: Boolean) {
        // True connects the member to the domain's network; false disconnects it.
        if (connected) viewModel.connectWithSocial(domain) else viewModel.disconnectFromSocial(domain)
    }

    override fun updateMemberLanguage(langCode: String) = viewModel.updateMemberLanguage(langCode)

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // A language result hands its dictionary code to the screen, which applies it and then
        // calls goToDashboard.
        when (successResult) {
            is SettingsContract.ChangeLanguageSuccessResult -> view.setSelectedLang(successResult.languageDictCode)
            is SettingsContract.RecreateActivitySuccessResult -> view.recreateActivity()
            else -> super.handleSuccessEvent(successResult)
        }
    }
}
