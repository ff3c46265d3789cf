/*
 * Declares the navigation entry for the cloud settings layout and the contracts for that screen.
 * The view exposes streams for the location and camera permission switches. The view model and the
 * presenter declare the same two language methods, so the presenter can forward each call
 * unchanged.
 */
package com.talronor.clm.mobile.cloud.settings

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract

import io.reactivex.Observable

interface CloudSettingsContract {
    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(
            R.layout.screen_settings_cloud
        )
    }

    interface CloudSettingsView : SettingsContract.Screen {
        /**
         * Emits the new switch position each time the user toggles it.
         */
        fun locationPermissionSwitched(): Observable<Boolean>
        fun cameraPermissionSwitched(): Observable<Boolean>
        fun setAllPermission()
    }

    interface CloudSettingsViewModel {
        fun updateContentModelAfterLanguageChange()

        fun updateMemberLanguage(langCode: String)
    }

    interface CloudSettingsPresenter {
        fun updateContentModelAfterLanguageChange()

        fun updateMemberLanguage(langCode: String)
    }
}
