/*
 * Reifies Architecture.CustomView as a Kodein TypeReference for binding and lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CustomViewTypeReference2 : TypeReference<Architecture.CustomView>()
