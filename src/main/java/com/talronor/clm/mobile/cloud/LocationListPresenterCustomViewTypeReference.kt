/*
 * A Kodein type token for Architecture.CustomView, kept available as a runtime binding type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterCustomViewTypeReference : TypeReference<Architecture.CustomView>()
