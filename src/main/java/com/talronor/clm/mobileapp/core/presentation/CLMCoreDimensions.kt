/*
 * Keeps the Compose spacings and the toolbar icon size in one place, in dp, from 4 to 32.
 */
package com.talronor.clm.mobileapp.core.presentation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacings of the Compose screens, read as values or called.
 */
object CLMCoreDimensions {

    val spacingVerySmall: Dp = 4.dp
    val spacingSmall: Dp = 8.dp
    val spacingIntermediate: Dp = 12.dp
    val spacingBasic: Dp = 16.dp
    val spacingRegular: Dp = 20.dp
    val spacingMedium: Dp = 24.dp
    val spacingLarge: Dp = 32.dp
    val toolbarIconSize: Dp = 24.dp

    /**
     * Each function returns the property of the same name, for callers that use call syntax, so
     * the two forms always give the same value.
     */
    fun spacingVerySmall(): Dp = spacingVerySmall
    fun spacingSmall(): Dp = spacingSmall
    fun spacingIntermediate(): Dp = spacingIntermediate
    fun spacingBasic(): Dp = spacingBasic
    fun spacingRegular(): Dp = spacingRegular
    fun spacingMedium(): Dp = spacingMedium
    fun spacingLarge(): Dp = spacingLarge
    fun toolbarIconSize(): Dp = toolbarIconSize
}
