package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

/**
 * Token for the Android Context. Lookups keyed on Context resolve through this type.
 */
@Suppress("PrivatePropertyName")
val ContextTypeRef = object : TypeReference<Context>() {}
