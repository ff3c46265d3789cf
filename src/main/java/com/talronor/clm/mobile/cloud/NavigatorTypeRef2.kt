/*
 * Keeps Architecture.Navigator parameterised by NavigationScreen at runtime for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class NavigatorTypeRef2: TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
