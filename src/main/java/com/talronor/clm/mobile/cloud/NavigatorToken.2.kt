package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein lookup key; the full generic type, including NavigationScreen, must match the binding.
 */
internal class NavigatorToken : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
