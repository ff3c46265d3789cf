/*
 * Kodein type token for Architecture.CustomView, used as a factory argument type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CustomViewRef : TypeReference<Architecture.CustomView>()
