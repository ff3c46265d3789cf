/*
 * Kodein type key naming the Android Context type for bindings and lookups.
 */
package com.talronor.clm.mobileapp.member

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

object ContextTypeRef : TypeReference<Context>()
