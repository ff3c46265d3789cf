/*
 * Extends the shared settings presenter with cloud language handling. Both language methods cast
 * the inherited view model to the cloud view-model contract and delegate to it. A view model that
 * does not implement that contract fails with a ClassCastException on the first call. Going to the
 * dashboard refreshes the content model first, and a recreate-activity success result is handled
 * here instead of in the parent.
 */
package com.talronor.clm.mobile.cloud.settings.presentation

import com.talronor.clm.mobile.cloud.settings.CloudSettingsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsPresenter
import com.talronor.clm.mobileapp.core.util.ClmLogger

class CloudSettingsPresenter(
    navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    router: Architecture.Router,
    view: SettingsContract.Screen,
    viewModel: SettingsContract.SettingViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : SettingsPresenter(navigator, router, view, viewModel, uiEventHandler), CloudSettingsContract.CloudSettingsPresenter{

    /**
     * Logs, then asks the view model to reload content for the newly chosen language.
     */
    override fun updateContentModelAfterLanguageChange() {
        ClmLogger.log("CloudSettingsPresenter mobile-content update")
        (viewModel as CloudSettingsContract.CloudSettingsViewModel).updateContentModelAfterLanguageChange()
    }

    override fun updateMemberLanguage(langCode: String) {
        (viewModel as CloudSettingsContract.CloudSettingsViewModel).updateMemberLanguage(langCode)
    }

    override fun goToDashboard() {
        // The content refresh is requested before the router moves on, so the next screen's
        // content is updated for the current language.
        updateContentModelAfterLanguageChange()
        router.nextScreen()
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // Only RecreateActivitySuccessResult is intercepted here; it makes the view recreate its
        // activity.
        when(successResult) {
            is SettingsContract.RecreateActivitySuccessResult -> view.recreateActivity()
            else -> {
                // All other results keep the parent presenter's handling.
                super.handleSuccessEvent(successResult)
            }
        }
    }
}
