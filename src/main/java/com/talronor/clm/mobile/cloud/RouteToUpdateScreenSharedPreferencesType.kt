/*
 * Captures Architecture.SharedPreferencesRepository as a Kodein TypeReference so the injector can
 * look it up by its exact type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class RouteToUpdateScreenSharedPreferencesType : TypeReference<Architecture.SharedPreferencesRepository>()
