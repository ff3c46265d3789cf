/*
 * Provides, as a Kodein binding, the Completable from the social use case's disconnectFromSocial
 * call with the fixed argument "S", returning it unsubscribed.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object SocialDisconnectBinding : (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable {
        return kodein.kodein.instance<SocialContract.SocialUseCase>().disconnectFromSocial("S")
    }
}
