/*
 * Backs an address add/edit form. On creation it may load an existing address to prefill the view
 * state, and it always loads the country dictionary. Each field-change callback copies one value
 * into the immutable view state. saveAddress builds an Address from that state and, based on the
 * addressId passed in, edits it, adds it, or adds it and then selects it. Results come back
 * through the inner observers, which write into the state, and every subscription is added to
 * disposables so it ends with the view model.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import android.app.Application
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.AddressContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.CompletableSource
import io.reactivex.rxkotlin.addTo

open class AddressDetailsViewModel(val app: Application, val addressInfo: AddressContract.AddressInfo = AddressContract.AddressInfo(false, addressId = NO_ADDRESS_ID))
    : BaseViewModel<AddressContract.AddressDetailsViewState>(app),
    AddressContract.AddressDetailsViewModel {

    /**
     * Sentinel addressId values: NO_ADDRESS_ID means a new address with nothing to load;
     * BASKET_ADDRESS_ID loads the address stored under SINGLETON_ID and makes a save also select
     * the address.
     */
    companion object {
        const val NO_ADDRESS_ID = -1L
        const val BASKET_ADDRESS_ID = -2L
    }

    protected val useCase: AddressContract.AddressUseCase = injector(app).kodein.instance()
    protected val parameterUseCase: ParametersContract.ParametersUseCase = injector(app).kodein.instance()
    private val addressModelHandler: ModelHandler<Address> = injector(app).kodein.instance()

    /**
     * Chooses what to prefill: addressId 7 loads address 7, -2 loads SINGLETON_ID, and -1 loads
     * nothing, leaving the fields at their defaults.
     */
    init {
        if(addressInfo.addressId != NO_ADDRESS_ID) {
            if(addressInfo.addressId == BASKET_ADDRESS_ID) {
                useCase.getAddress(SINGLETON_ID)
                        .subscribeWith(GetAddressObserver())
                        .addTo(disposables)
            } else {
                useCase.getAddress(addressInfo.addressId)
                        .subscribeWith(GetAddressObserver())
                        .addTo(disposables)
            }
        }
        // Countries are sorted by their dictionary value before they go into state, so the view
        // receives them in that order.
        parameterUseCase.getDictionary("COUNTRIES")
                .subscribeWith(ViewModelObserver(this, { dictionary: List<Dictionary> ->
                    setState(getState().copy(
                            countries = dictionary.sortedBy { it.value }
                    ))
                }))
                .addTo(disposables)
    }

    /**
     * The initial state carries only the flags from addressInfo; field values arrive later through
     * setState.
     */
    override fun getDefaultViewState() =
            AddressContract.AddressDetailsViewState(
                    isDelivery = addressInfo.isDelivery,
                    isFromBasket = addressInfo.isFromBasket
            )

    /**
     * Each change callback replaces a single field with a data-class copy and keeps the rest. Some
     * state names differ from the callback names: postalCodeChanged writes postCode and
     * addressNumberChanged writes houseNumber.
     */
    override fun nameChanged(name: String) {
        setState(getState().copy(
                name = name
        ))
    }

    override fun addressChanged(address: String) {
        setState(getState().copy(
                address = address
        ))
    }

    override fun cityChanged(city: String) {
        setState(getState().copy(
                city = city
        ))
    }

    override fun postalCodeChanged(postalCode: String) {
        setState(getState().copy(
                postCode = postalCode
        ))
    }

    override fun addressNumberChanged(addressNumber: String) {
        setState(getState().copy(
                houseNumber = addressNumber
        ))
    }

    override fun apartmentNumberChanged(apartmentNumber: String) {
        setState(getState().copy(
                apartmentNumber = apartmentNumber
        ))
    }

    override fun regionChanged(region: String) {
        setState(getState().copy(
                region = region
        ))
    }

    override fun countryChanged(code: String) {
        setState(getState().copy(
                country = code
        ))
    }

    override fun additionalInfoChanged(additionalInfo: String) {
        setState(getState().copy(
                additionalInfo = additionalInfo
        ))
    }

    override fun getAttributes() {}

    override fun saveAddress(addressData: ArrayList<AddressContract.AddressData>) {}

    /**
     * Snapshots the current state and maps its fields onto a fresh Address from the model handler;
     * for example, state.address becomes street and houseNumber becomes house.
     */
    override fun saveAddress() {
        getState().let {
            val address = addressModelHandler
                    .instantiate()
                address.apply {
                    // The id is the raw addressId, so the add paths pass -1 or -2 as the id.
                    id = addressInfo.addressId
                    name = getState().name
                    street = it.address
                    country = it.country
                    house = it.houseNumber
                    apartmentNumber = it.apartmentNumber
                    city = it.city
                    postalCode = it.postCode
                    region = it.region
                    additionalInfo = it.additionalInfo
                }

            // Picks the operation: a real id such as 7 calls editAddress, -2 adds and then
            // selects, and -1 only adds.
            if(addressInfo.addressId != NO_ADDRESS_ID && addressInfo.addressId != BASKET_ADDRESS_ID)
                useCase.editAddress(address)
                        .subscribeWith(SaveAddressObserver())
                        .addTo(disposables)
            else if(addressInfo.addressId == BASKET_ADDRESS_ID) {
                // The selectAddress call sits inside a CompletableSource, so it is subscribed only
                // after addAddress completes; if the add fails, no selection happens.
                useCase.addAddress(address)
                        .andThen(CompletableSource { useCase.selectAddress(address).subscribe(it) })
                        .subscribeWith(SaveAddressObserver())
                        .addTo(disposables)
            }
            else if(addressInfo.addressId == NO_ADDRESS_ID)
                useCase.addAddress(address)
                        .subscribeWith(SaveAddressObserver())
                        .addTo(disposables)
            else {
                useCase.addAddress(address)
                        .subscribeWith(SaveAddressObserver())
                        .addTo(disposables)
            }
        }
    }

    /**
     * Fills the form from a loaded address. It passes t as the first positional copy argument and
     * turns null fields into empty strings with orEmpty, so the text fields never hold null.
     */
    inner class GetAddressObserver : ViewModelSingleObserver<Address>(this@AddressDetailsViewModel) {
        override fun onSuccess(t: Address) {
            super.onSuccess(t)
            // Only the address with SINGLETON_ID is marked isDefaultAddress = true; otherwise the
            // flag keeps its current value.
            if(t.id == SINGLETON_ID)
                setState(getState().copy(
                        t,
                        address = t.street.orEmpty(),
                        name = t.name.orEmpty(),
                        country = t.country.orEmpty(),
                        city = t.city.orEmpty(),
                        postCode = t.postalCode.orEmpty(),
                        houseNumber = t.house.orEmpty(),
                        apartmentNumber = t.apartmentNumber.orEmpty(),
                        region = t.region.orEmpty(),
                        additionalInfo = t.additionalInfo.orEmpty(),
                        isDefaultAddress = true
                ))
            else {
                setState(getState().copy(
                        t,
                        address = t.street.orEmpty(),
                        name = t.name.orEmpty(),
                        country = t.country.orEmpty(),
                        city = t.city.orEmpty(),
                        postCode = t.postalCode.orEmpty(),
                        houseNumber = t.house.orEmpty(),
                        apartmentNumber = t.apartmentNumber.orEmpty(),
                        region = t.region.orEmpty(),
                        additionalInfo = t.additionalInfo.orEmpty()
                ))
            }
        }
    }

    /**
     * Shared by the edit, add and add-then-select paths. saved becomes true only when the
     * completable finishes, after the base handling runs.
     */
    inner class SaveAddressObserver : ViewModelCompletableObserver(this@AddressDetailsViewModel, true) {
        override fun onComplete() {
            super.onComplete()
            setState(getState().copy(
                    saved = true
            ))
        }
    }
}
