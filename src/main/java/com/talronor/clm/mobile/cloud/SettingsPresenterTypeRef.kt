/*
 * Kodein type token for SettingsContract.SettingsPresenter, carried in the generic superclass of
 * this class.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.github.salomonbrys.kodein.TypeReference

class SettingsPresenterTypeRef : TypeReference<SettingsContract.SettingsPresenter>()
