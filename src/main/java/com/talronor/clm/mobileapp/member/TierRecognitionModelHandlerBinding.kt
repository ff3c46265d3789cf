/*
 * Factory that ignores its binding context and creates a fresh TierRecognitionModelHandler per
 * call.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.data.model.TierRecognitionModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val TierRecognitionModelHandlerBinding = {
    _: NoArgBindingKodein ->
    TierRecognitionModelHandler()
}
