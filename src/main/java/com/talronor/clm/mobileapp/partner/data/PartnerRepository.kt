/*
 * Partner data access. It fetches partners over REST with either the user's token or a guest
 * token. It reads and replaces the stored partners through the local repository.
 */
package com.talronor.clm.mobileapp.partner.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.partner.PartnerContract
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class PartnerRepository(
    protected val localRepository: Architecture.LocalRepository,
    protected val tokenRepository: Architecture.TokenRepository,
    private val remoteRepository: PartnerRestRepository
) : PartnerContract.PartnerRepository {

    /**
     * Guest tokens are accepted, so partners load without login.
     */
    override fun fetchPartner(): Single<List<Partner>> =
        tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getPartners(it.token, it.programId) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads the stored partners as an observable list of the Partner type.
     */
    override fun getPartners(): Observable<List<Partner>> =
        localRepository.getObservableList(Partner::class.java)

    override fun savePartners(partners: List<Partner>) {
        // The method name says stored partners missing from the list are deleted and the given
        // ones saved.
        localRepository.deleteNotExistingInAndSave(partners, Partner::class.java)
    }
}
