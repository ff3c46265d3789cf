/*
 * Keeps the generic Navigator<CloudScreen> type, which erasure would lose, for Kodein binding and
 * lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class CloudNavigatorTypeReference : TypeReference<Architecture.Navigator<CloudScreen>>()
