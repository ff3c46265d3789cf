/*
 * Keeps the member's addresses in the local store and exposes them as reactive operations and live
 * streams. New addresses get the id after the highest stored one, or SINGLETON_ID when the store
 * is empty. Selection is held in the active flag, with a separate invoice flag, and the select and
 * delete operations rewrite the other stored addresses so the chosen one alone carries the flag.
 * An address whose id equals SINGLETON_ID is sent to the server by rebuilding the whole customer
 * record from the stored CustomerDetails and sending it with a fetched token.
 */
package com.talronor.clm.mobileapp.member.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.repository.BaseRepository
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.SendAddress
import com.talronor.clm.mobileapp.member.data.model.SendAttributes
import com.talronor.clm.mobileapp.member.data.model.SendCustomer
import com.talronor.clm.mobileapp.member.data.model.SendPermissions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Open for subclasses; the remote and token repositories are used only by editAddress.
 */
open class AddressRepository(
    localRepository: Architecture.LocalRepository,
    protected val remoteRepository: RestMemberRepository,
    protected val tokenRepository: Architecture.TokenRepository
    ) : BaseRepository(localRepository),
        AddressContract.AddressRepository {

    override fun getAddressSimple(addressId: Long): Address? {
        return localRepository.getByField(Address::class.java, addressId, "id")
    }

    override fun addAddress(address: Address): Completable {
        return Completable.fromCallable {
            // The id is the highest stored id plus one, so stored ids 1, 4 and 2 give 5. The new
            // address is stored inactive and is not marked as the location address.
            address.id = localRepository.getList(Address::class.java).sortedByDescending { it.id }.firstOrNull()?.id?.plus(1) ?: SINGLETON_ID

            address.active = false
            address.isLocationAddress = false
            saveLocalAddress(address)
        }
    }

    override fun addAndSelectAddress(address: Address): Completable {
        return Completable.fromCallable {
            address.id = localRepository.getList(Address::class.java).sortedByDescending { it.id }.firstOrNull()?.id?.plus(1) ?: SINGLETON_ID
            address.active = true
            address.isLocationAddress = false

            // Every stored address is cleared on a copy and saved before the new one is saved as
            // active, so the new one ends up the only active entry.
            val addresses = localRepository.getListCopy(Address::class.java).map {
                it.apply {
                    this.active = false
                }
            }

            localRepository.save(addresses)

            saveLocalAddress(address)
        }
    }

    override fun editAddress(address: Address): Completable {
        // Edits of any address other than the singleton complete without doing anything here.
        return if (address.id == SINGLETON_ID) {
            // This setup runs when editAddress is called, not on subscribe, so a missing
            // CustomerDetails or null permissions throws straight to the caller.
            val customerDetails = localRepository.get(CustomerDetails::class.java) as CustomerDetails
            val permissions = SendPermissions(
                customerDetails.permissions!!.adverts,
                customerDetails.permissions!!.email,
                customerDetails.permissions!!.facebook,
                customerDetails.permissions!!.info,
                customerDetails.permissions!!.post,
                customerDetails.permissions!!.sms,
                customerDetails.permissions!!.phone
            )
            // The email comes from the stored customer details rather than the edited address, and
            // missing text fields are sent as empty strings.
            val sendAddress = SendAddress(
                customerDetails.address?.email ?: "",
                address.street ?: "",
                address.postalCode ?: "",
                address.city.orEmpty(),
                address.phone.orEmpty(),
                address.house,
                address.country.orEmpty()
            )
            val sendAttributes = arrayListOf<SendAttributes>()
            customerDetails.attributes?.forEach {
                sendAttributes.add(SendAttributes(it.code, it.value))
            }

            val sentCustomer = SendCustomer(
                sendAddress,
                customerDetails.firstName,
                customerDetails.lastName ?: "",
                customerDetails.gender,
                customerDetails.birthDate,
                customerDetails.login,
                customerDetails.mainIdentifier,
                permissions,
                customerDetails.preferredChannel,
                customerDetails.title,
                sendAttributes
            )
            // After the token arrives, observeOn moves the editCustomer call onto the IO
            // scheduler.
            tokenRepository.getToken().observeOn(Schedulers.io()).flatMapCompletable {
                remoteRepository.editCustomer(it.token, sentCustomer)
            }
        } else {
            Completable.complete()
        }
    }

    override fun observeAddress(): Observable<List<Address>> {
        return localRepository.getObservableList(Address::class.java)
    }

    override fun getAddress(addressId: Long): Single<Address> {
        // The !! makes the Single fail with a NullPointerException when no stored address has this
        // id.
        return Single.fromCallable { localRepository.getByField(Address::class.java, addressId, "id")!! }
    }

    override fun observeSelectedAddress(): Observable<ClmOptional<Address>> {
        // Emits on each change of the stored list; the optional holds the first active address, or
        // nothing when none is active.
        return localRepository.getObservableList(Address::class.java).map {
            ClmOptional.of(it.find { it.active })
        }
    }

    override fun observeSelectedInvoiceAddress(): Observable<ClmOptional<Address>> {
        return localRepository.getObservableList(Address::class.java).map {
            ClmOptional.of(it.find { it.isActiveForInvoice })
        }
    }

    override fun deleteAddress(address: Address): Completable {
        return if (address.id == SINGLETON_ID) {
            // The singleton address cannot be deleted, and the error reaches the subscriber.
            Completable.error(AddressContract.ForbiddenAddressModificationException())
        } else {
            Completable.fromCallable {
                // Deleting the active address hands the flag to the first other stored address. If
                // no other address exists, nothing stays selected.
                if (address.active) {
                    localRepository.getListCopy(Address::class.java).firstOrNull { it.id != address.id }?.let {
                        it.active = true
                        saveLocalAddress(it)
                    }
                }
                localRepository.delete(address)
            }
        }
    }

    override fun saveLocalAddress(address: Address) {
        localRepository.save(address)
    }

    override fun selectAddress(address: Address): Completable {
        val copy = localRepository.getListCopy(Address::class.java)
        copy.forEach { it.active = false }
        copy.find { it.id == address.id }?.active = true
        return Completable.fromCallable {
            // Reads a fresh copy when subscribed, clears every flag, then sets the matching id. If
            // no id matches, no address is active afterwards. The store access runs on the main
            // thread.
            val addressList = localRepository.getListCopy(Address::class.java)
            addressList.forEach { it.active = false }
            addressList.find { it.id == address.id }?.active = true
            localRepository.save(addressList)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun selectInvoceAddress(address: Address): Completable {
        return Completable.fromCallable {
            val addressList = localRepository.getListCopy(Address::class.java)
            // Same steps as selectAddress but on the invoice flag, which is independent of active.
            addressList.forEach { it.isActiveForInvoice = false }
            addressList.find { it.id == address.id }?.isActiveForInvoice = true
            localRepository.save(addressList)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }
}
