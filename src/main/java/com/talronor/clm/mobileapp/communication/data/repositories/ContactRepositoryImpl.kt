/*
 * Serves the contact screen's data. Mobile contents are read from the local store, a single
 * content is fetched by name without a token, and cases are sent with the member's token.
 */
package com.talronor.clm.mobileapp.communication.data.repositories

import com.talronor.clm.mobileapp.communication.data.model.ContactDataContract
import com.talronor.clm.mobileapp.communication.data.model.MobileContent
import com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The contact data: mobile content fetched from the server and kept on the device; the other local
 * store calls go to localRepository.
 */
class ContactRepositoryImpl(
    private val remoteRepository: ContactRestRepository,
    private val localRepository: Architecture.LocalRepository,
    private val tokenRepository: Architecture.TokenRepository
) : ContactContract.ContactRepository, Architecture.LocalRepository by localRepository {

    /**
     * map { it } only widens the list of MobileContentImpl to List<MobileContent>.
     */
    override fun getMobileContents(): Observable<List<MobileContent>> =
        localRepository.getObservableList(MobileContentImpl::class.java).map { it }

    /**
     * No token is fetched for this call, and the fetched content isn't saved here.
     */
    override fun fetchMobileContent(name: String): Single<MobileContent> =
        remoteRepository.getMobileContent(name).map { it }

    /**
     * The token is fetched first, and the case is posted only if that Single succeeds.
     */
    override fun sendCase(sendCaseRequest: ContactDataContract.Request.SendCaseRequest): Completable =
        tokenRepository.getToken().flatMapCompletable { remoteRepository.sendCase(it.token, sendCaseRequest) }
}
