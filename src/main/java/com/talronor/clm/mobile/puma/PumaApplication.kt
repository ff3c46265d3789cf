/*
 * Application that assembles the Kodein modules in order: base, Google Analytics, then Puma. It
 * gives the Puma module its own import rule.
 */
package com.talronor.clm.mobile.puma

import androidx.compose.ui.ExperimentalComposeUiApi

import com.talronor.clm.mobile.analytics.google.googleAnalyticsDependency
import com.talronor.clm.mobile.cloud.CloudApplication
import com.github.salomonbrys.kodein.Kodein

@ExperimentalComposeUiApi
class PumaApplication : CloudApplication() {
    override val dependencies: Array<Kodein.Module>
        get() = baseDependencies + googleAnalyticsDependency + pumaDependency

    override fun applyCloudDependencies(builder: Kodein.Builder, module: Kodein.Module) {
        if (module == pumaDependency) {
            // Passing true allows overriding, so Puma bindings can replace earlier bindings of the
            // same type. Every other module goes through the parent's handling.
            builder.import(module, true)
        } else {
            super.applyCloudDependencies(builder, module)
        }
    }
}
