/*
 * Kodein binding that returns a new EmptyMenuParameterSource on each call, so the menu parameters
 * it supplies are empty.
 */
package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object MenuParameterSourceBinding : (NoArgBindingKodein) -> EmptyMenuParameterSource {

    override fun invoke(binding: NoArgBindingKodein): EmptyMenuParameterSource = EmptyMenuParameterSource()
}
