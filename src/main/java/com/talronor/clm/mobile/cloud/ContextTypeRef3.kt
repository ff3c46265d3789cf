/*
 * Module-internal token through which Kodein binds or looks up Android Context.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context

import com.github.salomonbrys.kodein.TypeReference

internal class ContextTypeRef3 : TypeReference<Context>()
