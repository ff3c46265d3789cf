package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the Navigator; resolved from the container directly, with no argument.
 * Kodein lookup key; the full generic type, including NavigationScreen, must match the binding.
 */
class NavigatorToken : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
