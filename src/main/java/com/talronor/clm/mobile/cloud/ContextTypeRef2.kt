/*
 * Captures the Android Context type as a Kodein runtime type token.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

class ContextTypeRef2 : TypeReference<Context>()
