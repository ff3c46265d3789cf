/*
 * Records Navigator<Architecture.Navigator.NavigationScreen> in its superclass so Kodein matches
 * it exactly.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class NavigatorTypeRef4 : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
