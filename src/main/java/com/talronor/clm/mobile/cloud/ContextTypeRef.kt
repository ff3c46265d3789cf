package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

/**
 * This subclass keeps the generic type as the lookup key for Kodein.
 * Token for the Android Context. Lookups keyed on Context resolve through this type.
 */
class ContextTypeRef : TypeReference<Context>()
