/*
 * Carries out address operations for the customer through AddressContract.AddressRepository. Six
 * of the eight operations hand their call straight to the repository with no extra steps. Only
 * editAddress adds work of its own: it merges stored fields, orders the repository edit before a
 * local save, and applies the scheduler and sync transformers from its constructor. deleteAddress
 * first resolves an id into an Address.
 */
package com.talronor.clm.mobileapp.member.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.member.AddressContract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AddressUseCase (
    val addressRepository: AddressContract.AddressRepository,
    private val schedulerApplier: Architecture.SchedulerApplier,
    private val applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState), AddressContract.AddressUseCase {

    override fun observeCustomerAddresses(): Observable<List<Address>> =
        addressRepository.observeAddress()

    override fun getAddress(addressId: Long): Single<Address> {
        return addressRepository.getAddress(addressId)
    }

    override fun addAddress(address: Address): Completable {
        return addressRepository.addAddress(address)

    }

    override fun addAndSelectAddress(address: Address): Completable {
        return addressRepository.addAndSelectAddress(address)
    }

    override fun editAddress(address: Address): Completable {
        // Copy the active flag and contact data from the stored address
        val simpleAddressDetails = addressRepository.getAddressSimple(address.id)
        if (simpleAddressDetails != null) {
            // This changes the caller's Address object in place, so the caller also sees the
            // stored active, email, phone and mobile values.
            address.active = simpleAddressDetails.active
            address.email = simpleAddressDetails.email
            address.phone = simpleAddressDetails.phone
            address.mobile = simpleAddressDetails.mobile
        }
        // doOnComplete sits after changeToForeground, so saveLocalAddress runs on the scheduler
        // that transformer sets. It runs only when the repository edit completes; an error skips
        // the local save.
        return addressRepository.editAddress(address)
            .compose(schedulerApplier.changeToForeground())
            .doOnComplete { addressRepository.saveLocalAddress(address) }
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .compose(applicationState.handleOnSyncCompletable())
    }

    /**
     * The repository deletes by Address, so the full record is fetched first. If getAddress fails,
     * no delete is attempted and its error is passed on.
     */
    override fun deleteAddress(addressId: Long): Completable {
        return addressRepository.getAddress(addressId)
            .flatMapCompletable { address -> addressRepository.deleteAddress(address) }
    }

    /**
     * Unlike editAddress, no scheduler or sync transformers are applied here, so threading is left
     * to the repository and the subscriber.
     */
    override fun selectAddress(address: Address): Completable {
        return addressRepository.selectAddress(address)
    }

    override fun selectInvoiceAddress(address: Address): Completable {
        return addressRepository.selectInvoceAddress(address)
    }

}
