/*
 * Registers the example Compose UI view as a cloud screen with BackstackOption.WITH and
 * NavigationScreen's default transition.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUiScreen

object COMPOSE_UI_SCREEN : CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = ComposeUiScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
