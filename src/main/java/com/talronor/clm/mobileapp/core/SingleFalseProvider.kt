/*
 * Kodein provider returning a Single that emits false; its Kodein argument is unused.
 */
package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Single

val SingleFalseProvider = { kodein: NoArgBindingKodein ->
    Single.just(false)
}
