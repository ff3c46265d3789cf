package com.talronor.clm.mobileapp.core.data.model

import androidx.annotation.DrawableRes

/**
 * A launcher shortcut: its label and icon, the destination the app opens (also the shortcut's id) and the app
 * name used as the intent's action.
 */
class ShortcutData(
    val label: String,
    @DrawableRes val iconId: Int,
    val shortcutDestination: String,
    val appName: String
)
