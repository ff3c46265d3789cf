/*
 * Subclassing TypeReference keeps Context's type at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class ContextType : TypeReference<Context>()
