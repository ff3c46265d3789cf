/*
 * Kodein provider that returns a new CLMCallbacksHandler on every call, taking nothing from the
 * container.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.CLMCallbacksHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMCallbacksHandlerProvider : (NoArgBindingKodein) -> CLMCallbacksHandler {

    override fun invoke(kodein: NoArgBindingKodein): CLMCallbacksHandler =
            CLMCallbacksHandler()
}
