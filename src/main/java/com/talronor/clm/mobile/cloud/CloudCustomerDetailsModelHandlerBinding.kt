/*
 * Kodein provider function that builds a new CloudCustomerDetailsModelHandler on each call and
 * never reads the binding context it receives.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetailsModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudCustomerDetailsModelHandlerBinding : (NoArgBindingKodein) -> CloudCustomerDetailsModelHandler {

    override fun invoke(binding: NoArgBindingKodein): CloudCustomerDetailsModelHandler = CloudCustomerDetailsModelHandler()
}
