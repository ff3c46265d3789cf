/*
 * Kodein type token for Context, used as a factory argument type.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

class ContextRef : TypeReference<Context>()
