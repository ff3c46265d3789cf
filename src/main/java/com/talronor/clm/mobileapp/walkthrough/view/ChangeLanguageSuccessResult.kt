package com.talronor.clm.mobileapp.walkthrough.view

import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract

/**
 * The walkthrough posts the same language change result as the settings screen.
 */
typealias ChangeLanguageSuccessResult = SettingsContract.ChangeLanguageSuccessResult
