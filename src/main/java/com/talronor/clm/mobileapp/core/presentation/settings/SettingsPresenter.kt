package com.talronor.clm.mobileapp.core.presentation.settings

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo

/**
 * The settings: the consent switches go to the view model, the language row to the language
 * choice; a chosen language is applied by the screen and a theme change recreates the activity.
 */
open class SettingsPresenter(
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    val router: Architecture.Router,
    val view: SettingsContract.Screen,
    viewModel: SettingsContract.SettingViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<SettingsContract.SettingsViewState, SettingsContract.SettingViewModel>(viewModel, uiEventHandler),
    SettingsContract.SettingsPresenter {

    init {
        view.languageClicked().subscribe { router.nextScreen(SettingsContract.SettingsRoutes.ChangeLanguageRoute) }.addTo(disposables)
        view.shareAppClicked().subscribe { view.shareApp() }.addTo(disposables)
        view.pushNotificationSwitched().subscribe { sendPermissionPush(it) }.addTo(disposables)
        view.programInformationSwitched().subscribe { sendPermissionInfo(it) }.addTo(disposables)
        view.marketingInformationSwitched().subscribe { sendPermissionMarketing(it) }.addTo(disposables)
        view.smsSwitched().subscribe { sendPermissionSMS(it) }.addTo(disposables)
    }

    override fun onViewStateChanged(state: SettingsContract.SettingsViewState) {
        view.render(state)
    }

    override fun goToDashboard() {
        router.nextScreen()
    }

    override fun sendPermissionInfo(isChecked: Boolean) = viewModel.sendPermissionInfo(isChecked)

    override fun sendPermissionSMS(isChecked: Boolean) = viewModel.sendSMSPermission(isChecked)

    override fun sendPermissionMarketing(isChecked: Boolean) = viewModel.sendMarketingPermission(isChecked)

    override fun sendPermissionPush(isChecked: Boolean) = viewModel.sendPushNotification(isChecked)

    override fun setSocialConnection(domain: String, connected: Boolean) {
        if (connected) viewModel.connectWithSocial(domain) else viewModel.disconnectFromSocial(domain)
    }

    override fun updateMemberLanguage(langCode: String) = viewModel.updateMemberLanguage(langCode)

    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is SettingsContract.ChangeLanguageSuccessResult -> view.setSelectedLang(successResult.languageDictCode)
            is SettingsContract.RecreateActivitySuccessResult -> view.recreateActivity()
            else -> super.handleSuccessEvent(successResult)
        }
    }
}
