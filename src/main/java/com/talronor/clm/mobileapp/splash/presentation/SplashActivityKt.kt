/*
 * Composable that renders a single Text greeting the given name.
 */
@file:JvmName("SplashActivityKt")

package com.talronor.clm.mobileapp.splash.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}
