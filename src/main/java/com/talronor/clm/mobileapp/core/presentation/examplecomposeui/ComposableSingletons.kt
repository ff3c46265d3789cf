/*
 * Holds one shared composable lambda that draws the fixed text "Enter text".
 */
package com.talronor.clm.mobileapp.core.presentation.examplecomposeui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  internal val lambda1: @Composable () -> Unit = @Composable {
    Text(text = "Enter text")
  }
}
