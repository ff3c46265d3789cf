/*
 * A Kodein type token for a Navigator parameterized by NavigationScreen. Subclassing keeps that
 * nested generic argument at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterNavigatorTypeReference :
    TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
