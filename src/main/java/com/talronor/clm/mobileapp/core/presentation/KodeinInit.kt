package com.talronor.clm.mobileapp.core.presentation

import com.talronor.clm.mobileapp.core.coreDependency
import com.github.salomonbrys.kodein.Kodein

/**
 * The bindings of an application that only has the core.
 */
fun Kodein.Builder.kodeinInit() {
    import(coreDependency)
}
