/*
 * Turns a container plus a registration form string into the social use case's Completable that
 * finalizes a B2C enrollment.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object B2cEnrollProvider : (BindingKodein, String) -> Completable {
    /**
     * The form string is passed on unchanged, and the use case is fetched anew on each invocation.
     */
    override fun invoke(provider: BindingKodein,  registrationform:String): Completable =
            provider.instance<SocialContract.SocialUseCase>().finalizeB2cEnroll(registrationform)
}
