/*
 * Captures AppCompatActivity as a Kodein TypeReference for injection lookups.
 */
package com.talronor.clm.mobile.cloud

import androidx.appcompat.app.AppCompatActivity
import com.github.salomonbrys.kodein.TypeReference

internal class ScannerActivityType : TypeReference<AppCompatActivity>()
