/*
 * Refreshes partners by fetching them and saving the result, and exposes the stored list.
 */
package com.talronor.clm.mobileapp.partner.domain

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.partner.data.Partner
import io.reactivex.Completable
import io.reactivex.Observable

open class PartnerUseCase(
    private val repository: PartnerContract.PartnerRepository
) : PartnerContract.PartnerUseCase {

    override fun updatePartners(): Completable =
        repository.fetchPartner()
            .doOnSuccess { repository.savePartners(it) }
            .ignoreElement()

    override fun getPartners(): Observable<List<Partner>> = repository.getPartners()
}
