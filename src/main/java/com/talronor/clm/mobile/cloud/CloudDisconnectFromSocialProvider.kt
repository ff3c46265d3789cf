/*
 * Looks up the social use case and calls disconnectFromSocial with a fixed argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * The binding's value is whatever that call returns.
 */
internal val CloudDisconnectFromSocialProvider = { singleton: NoArgBindingKodein ->
    singleton.instance<SocialContract.SocialUseCase>().disconnectFromSocial("A")
}
