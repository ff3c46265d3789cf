/*
 * Builds a UseCase for Kodein from two constructor dependencies, each looked up by its parameter
 * type.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.UseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object UseCaseFactory : (NoArgBindingKodein) -> UseCase {
    override fun invoke(kodein: NoArgBindingKodein): UseCase {
        return UseCase(kodein.instance(), kodein.instance())
    }
}
