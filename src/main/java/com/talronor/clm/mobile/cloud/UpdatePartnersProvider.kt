/*
 * Provides a Completable by resolving PartnerContract.PartnerUseCase and returning the result of
 * its updatePartners call. The use case is looked up anew on every invocation.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Completable

internal object UpdatePartnersProvider : (NoArgBindingKodein) -> Completable {

    override operator fun invoke(kodeinAware: NoArgBindingKodein):Completable =
        kodeinAware.instance<PartnerContract.PartnerUseCase>().updatePartners()
}
