package com.talronor.clm.mobileapp.iot

import com.github.salomonbrys.kodein.Kodein

/**
 * Binds nothing: no part of this app looks up a DataBundleProvider or connects a device, so the
 * module only keeps its place among the modules the application imports.
 */
val iotDependency = Kodein.Module {
}
