/*
 * Kodein token for Architecture.Navigator<NavigationScreen>, type argument preserved through
 * subclassing.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class NavigatorTypeRef3 : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
