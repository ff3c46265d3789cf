package com.talronor.clm.mobile.cloud

import androidx.compose.ui.ExperimentalComposeUiApi
import com.github.salomonbrys.kodein.Kodein

/**
 * Dependency injection bindings for the Cloud client.
 */

@ExperimentalComposeUiApi
val cloudDependency = Kodein.Module(init = cloudDependencyBindings)
