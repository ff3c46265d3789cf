/*
 * Kodein type key for the Android Context, taken from the type argument.
 */
package com.talronor.clm.mobileapp.redemption

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

class ContextTypeRef: TypeReference<Context>() {}
