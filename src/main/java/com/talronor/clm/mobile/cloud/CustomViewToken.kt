package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Declares the CustomView argument type when a factory is queried through With.
 * Reusable type token for the untagged Architecture.CustomView binding.
 */
internal class CustomViewToken : TypeReference<Architecture.CustomView>()
