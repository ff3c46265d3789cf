/*
 * Builds an ErrorHandler for Kodein bindings from two constructor dependencies, each looked up by
 * the type its parameter position expects.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.ErrorHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object ErrorHandlerFactory : (NoArgBindingKodein) -> ErrorHandler {
    override fun invoke(kodein: NoArgBindingKodein): ErrorHandler {
        return ErrorHandler(kodein.instance(), kodein.instance())
    }
}
