/*
 * Keeps the AppCompatActivity type argument visible to Kodein at runtime.
 */
package com.talronor.clm.mobile.cloud

import androidx.appcompat.app.AppCompatActivity
import com.github.salomonbrys.kodein.TypeReference

class ActivityTypeReference : TypeReference<AppCompatActivity>()
