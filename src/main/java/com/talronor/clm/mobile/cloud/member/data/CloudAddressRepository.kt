/*
 * Sends an edited customer address to the cloud member API as a customer update. editAddress acts
 * only on the singleton address record. It turns blank fields into null and wraps the address in a
 * CloudSendCustomer. It then fetches a token and issues the edit call on the IO scheduler. Any
 * other address id returns an already-completed Completable, so nothing is sent.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendAddress
import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendCustomer
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.data.AddressRepository
import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CloudAddressRepository(
    localRepository: Architecture.LocalRepository,
    remoteRepository: RestMemberRepository,
    tokenRepository: Architecture.TokenRepository,
    private val cloudRemoteRepository: CloudRestMemberRepository
) : AddressRepository(
    localRepository,
    remoteRepository,
    tokenRepository
) {
    /**
     * Nothing runs at call time: the returned Completable does the token fetch and request only
     * when subscribed.
     */
    override fun editAddress(address: Address): Completable {

        // Starts as a no-op so that non-singleton ids complete at once without a network call.
        var request: Completable = Completable.complete()

        if (address.id == SINGLETON_ID) {
            // Each null or blank field is sent as null, so a street of "  " becomes null rather
            // than whitespace.
            val adr = CloudSendAddress(
                street = if (!address.street.isNullOrBlank()) address.street else null,
                postalCode = if (!address.postalCode.isNullOrBlank()) address.postalCode else null,
                city = if (!address.city.isNullOrBlank()) address.city else null,
                apartmentNumber = if (!address.apartmentNumber.isNullOrBlank()) address.apartmentNumber else null,
                houseNumber = if (!address.house.isNullOrBlank()) address.house else null,
                phone = if (!address.phone.isNullOrBlank()) address.phone else null,
                country = if (!address.country.isNullOrBlank()) address.country else null,
                region = if (!address.region.isNullOrBlank()) address.region else null,
                additionalInfo = if (!address.additionalInfo.isNullOrBlank()) address.additionalInfo else null
            )

            val customer = CloudSendCustomer(address = adr)

            // The token comes first and is passed as the Authorization header, and the edit call
            // is made on the IO scheduler.
            request = tokenRepository.getToken()
                .observeOn(Schedulers.io())
                .flatMapCompletable { cloudRemoteRepository.editCustomer(it.token, customer) }
        }

        return request
    }
}
