/*
 * Resolves the partner use case from Kodein and returns the Completable from its updatePartners
 * call.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object PartnerUpdateProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable {
        return kodein.kodein.Instance(PartnerUseCaseType(), null).updatePartners()
    }
}
