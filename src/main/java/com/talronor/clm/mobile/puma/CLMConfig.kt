/*
 * Maps the device locale to a language code and name: English for "en", Spanish otherwise.
 */
package com.talronor.clm.mobile.puma

import java.util.Locale

import kotlin.Pair

class CLMConfig {
    companion object {
        fun getLanguage(): Pair<String, String> {
            return if (Locale.getDefault().language == "en") Pair("en", "English")
            else Pair("es", "Spanish")
        }
    }
}
