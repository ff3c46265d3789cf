package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.settings.presentation.CloudSettingsPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.github.salomonbrys.kodein.with
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.BindingKodein

// The event handler factory is keyed by CustomView, so the screen is passed under that type.
internal val CloudSettingsPresenterFactory = { singleton: BindingKodein, (screen, view): Pair<SettingsContract.Screen, Fragment> ->
    CloudSettingsPresenter(singleton.instance(), singleton.instance(), screen, singleton.with(view).instance(), singleton.with<Architecture.CustomView>(screen).instance())
}
