/*
 * Turns the partner use case's partner stream into a stream of partner locations, emitting one
 * mapped list for each list the source emits.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Observable

internal object PartnerLocationsProvider : (NoArgBindingKodein) -> Observable<List<LocationContract.PartnerLocation>> {
    override fun invoke(kodein: NoArgBindingKodein): Observable<List<LocationContract.PartnerLocation>> {
        val partnerUseCase = kodein.kodein.Instance(PartnerUseCaseType(), null)
        return partnerUseCase.partners.map {
            // Only partners whose status equals "A" are kept; a list with none of them yields an
            // empty list.
            it.filter { it.status == "A" }.map {
                LocationContract.PartnerLocation(
                    it.logoSflId,
                    it.code,
                    it.name
                )
            }
        }
    }
}
