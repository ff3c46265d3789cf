/*
 * Builds a CommunicationModuleImpl from the FirebaseNotificationHandler and
 * Architecture.CLMCallbacksHandler bindings, as a function object a Kodein no-argument binding can
 * take; the handler comes first, matching the constructor order.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.CommunicationModuleImpl
import com.talronor.clm.mobileapp.communication.domain.FirebaseNotificationHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CommunicationModuleProvider : (NoArgBindingKodein) -> CommunicationModuleImpl {
    override fun invoke(kodein: NoArgBindingKodein): CommunicationModuleImpl =
        CommunicationModuleImpl(kodein.instance<FirebaseNotificationHandler>(), kodein.instance<Architecture.CLMCallbacksHandler>())
}
