/*
 * Looks up the social use case through Kodein and returns its disconnect Completable for the fixed
 * argument below, without subscribing to it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

object SocialDisconnectProvider: (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable {
        val socialUseCase : SocialContract.SocialUseCase = kodein.instance()
        return socialUseCase.disconnectFromSocial("T")
    }
}
