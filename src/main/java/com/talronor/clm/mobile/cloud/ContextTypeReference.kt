/*
 * Captures Context as a reusable TypeReference subclass for Kodein binding and lookup.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

class ContextTypeReference: TypeReference<Context>()
