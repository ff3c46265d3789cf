/*
 * Kodein provider that builds a new more-menu header controller on each call. It passes the
 * untagged component model first and the untagged user use case second, in the constructor's
 * positional order.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.CloudHeaderMoreMenuComponentController
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudHeaderMoreMenuControllerProvider : (NoArgBindingKodein) -> CloudHeaderMoreMenuComponentController {
    override fun invoke(provider: NoArgBindingKodein): CloudHeaderMoreMenuComponentController {
        return CloudHeaderMoreMenuComponentController(
            provider.kodein.Instance(CloudHeaderMoreMenuComponentModelToken(), null),
            provider.kodein.Instance(HeaderMenuUserUseCaseToken(), null)
        )
    }
}
