package com.talronor.clm.mobileapp.core.data.model

/**
 * A value the app keeps for itself under a key (code), such as the selected program or the language.
 */
interface LocalPreferences {
    var code: String
    var value: String?
}
