package com.talronor.clm.mobileapp.core.presentation.settings

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.viewModelOf

/**
 * The settings screen's presenter (made for the screen and its fragment) and view model (one per
 * fragment). The view model reads the member's consents (Single<Permissions>), social accounts
 * ("allSocial") and the SEND_PERMISSION factory, which the member's part binds.
 */
val settingsDependency = Kodein.Module {
    bind<SettingsContract.SettingsPresenter>() with factory { (screen, fragment): Pair<SettingsContract.Screen, Fragment> ->
        SettingsPresenter(
            instance(),
            instance(),
            screen,
            with(fragment).instance(),
            with<Architecture.CustomView>(screen).instance()
        )
    }
    bind<SettingsContract.SettingViewModel>() with factory { fragment: Fragment ->
        fragment.viewModelOf(SettingsViewModel::class.java)
    }
}
