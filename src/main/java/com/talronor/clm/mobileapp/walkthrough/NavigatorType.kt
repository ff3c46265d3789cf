/*
 * Kodein type token that keeps the Navigator's NavigationScreen type argument despite erasure.
 */
package com.talronor.clm.mobileapp.walkthrough

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class NavigatorType : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
