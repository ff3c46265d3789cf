package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Declares the CustomView argument type when a factory is queried through With.
 */
internal class CustomViewToken : TypeReference<Architecture.CustomView>()
