/*
 * Kodein type token for a Navigator over Architecture.Navigator.NavigationScreen, the full generic
 * type the lookup needs.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class NavigatorType : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
