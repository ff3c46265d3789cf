/*
 * Factory that ignores its binding context and returns the constant "MVC" string.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val MvcStringBinding = {
    _: NoArgBindingKodein ->
    "MVC"
}
