/*
 * Kodein type token for a Navigator parameterised with Architecture.Navigator.NavigationScreen.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class NavigatorRef : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
