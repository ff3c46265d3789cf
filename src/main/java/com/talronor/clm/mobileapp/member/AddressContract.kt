/*
 * Declares the contract for the member address feature: one repository, one use case and the view,
 * presenter and view-model interfaces of three screens (select, details, delete), plus the routes,
 * states and records they exchange. The repository and use case speak RxJava: list and selection
 * reads are Observable streams, and writes are Completables. Views expose user input as
 * Observables and take whole state objects through render. Routes and AddressInfo are
 * Serializable, so they can travel wherever Java serialization is used.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.Serializable

interface AddressContract {

    companion object {

        val ADDRESS_TAG = "Address"

        /**
         * Two distinct Int constants, so a value compared against them matches at most one.
         */
        val SPINNER_ITEM = 1
        val EDIT_ITEM = 2

    }

    /**
     * With no arguments this describes a delivery address not reached from the basket, with
     * addressId set to SINGLETON_ID.
     */
    data class AddressInfo(val isDelivery: Boolean = true, val isFromBasket: Boolean = false, val addressId: Long= SINGLETON_ID): Serializable

    /**
     * Being sealed with three subclasses, a when over AddressRoute is exhaustive; only AddRoute
     * carries no id, and only DeleteRoute carries no basket flag.
     */
    sealed class AddressRoute: Serializable {
        class AddRoute(val isFromBasket: Boolean = false): AddressRoute()
        class EditRoute(val id: Long, val isFromBasket: Boolean = false): AddressRoute()
        class DeleteRoute(val id: Long): AddressRoute()
    }

    /**
     * Marker subtype with no members, so a SuccessResult can be identified as a deletion by its
     * type alone.
     */
    class AddressDeletedResult: SuccessResult()

    /**
     * Selected addresses come wrapped in ClmOptional, since no address may be selected;
     * getAddressSimple answers synchronously with a nullable Address, while getAddress returns a
     * Single.
     */
    interface AddressRepository : Architecture.Repository {
        fun observeAddress(): Observable<List<Address>>
        fun selectAddress(address: Address): Completable
        fun selectInvoceAddress(address: Address): Completable
        fun observeSelectedAddress(): Observable<ClmOptional<Address>>
        fun observeSelectedInvoiceAddress(): Observable<ClmOptional<Address>>
        fun getAddressSimple(addressId: Long): Address?
        fun deleteAddress(address: Address): Completable
        fun addAddress(address: Address): Completable
        fun editAddress(address: Address): Completable
        fun addAndSelectAddress(address: Address): Completable
        fun getAddress(addressId: Long): Single<Address>
        fun saveLocalAddress(address: Address)
    }

    /**
     * deleteAddress takes an id here, whereas the repository's deleteAddress takes a whole
     * Address.
     */
    interface AddressUseCase : Architecture.UseCase {
        fun observeCustomerAddresses(): Observable<List<Address>>
        fun selectAddress(address: Address): Completable
        fun selectInvoiceAddress(address: Address): Completable
        fun getAddress(addressId: Long): Single<Address>
        fun deleteAddress(addressId: Long): Completable
        fun addAddress(address: Address): Completable
        fun editAddress(address: Address): Completable
        fun addAndSelectAddress(address: Address): Completable
    }

    interface AddressSelectView : Architecture.Screen<AddressSelectPresenter>, BaseView {
        fun doneClicks(): Observable<Any>
        fun render(viewState: AddressSelectViewState)
    }

    interface AddressSelectPresenter : Architecture.Presenter {
        fun onAddressClicked(address: Address)
        fun onEditAddressClicked(address: Address, isFromBasket: Boolean = false)
        fun onDeleteAddressClicked(address: Address)
        fun onAddAddressClicked(isFromBasket: Boolean = false)
    }

    interface AddressDetailsPresenter : Architecture.Presenter {
        /**
         * The list is nullable, while the view-model's matching overload takes a non-null list.
         */
        fun saveAddress(addressData: ArrayList<AddressData>?)
        fun countrySelected(code : String)
    }

    interface AddressSelectViewModel : Architecture.ViewModel<AddressSelectViewState> {
        fun selectAddress(address: Address)
        fun saveSelectedAddress()
    }

    interface AddressDetailsView : Architecture.Screen<AddressDetailsPresenter>, BaseView {
        fun saveClicks(): Observable<Any>
        fun saveAddress()
        fun nameChanges(): Observable<String>
        fun addressChanges(): Observable<String>
        fun addressNumberChanges(): Observable<String>
        fun apartmentNumberChanges(): Observable<String>
        fun cityChanges(): Observable<String>
        fun postalCodeChanges(): Observable<String>
        fun regionChanges(): Observable<String>
        fun additionalInfoChanges(): Observable<String>
        fun render(viewState: AddressDetailsViewState)
    }

    /**
     * Each changed method takes one edited field; the two saveAddress overloads differ in whether
     * AddressData rows are passed in.
     */
    interface AddressDetailsViewModel : Architecture.ViewModel<AddressDetailsViewState> {

        fun nameChanged(name: String)
        fun addressChanged(address: String)
        fun addressNumberChanged(addressNumber: String)
        fun apartmentNumberChanged(apartmentNumber: String)
        fun cityChanged(city: String)
        fun postalCodeChanged(postalCode: String)
        fun regionChanged(region: String)
        fun additionalInfoChanged(additionalInfo: String)
        fun countryChanged(code: String)
        fun saveAddress()
        fun saveAddress(addressData: ArrayList<AddressData>)
        fun getAttributes()
    }

    interface AddressDeleteView : Architecture.Screen<AddressDeletePresenter>, BaseView {
        fun deleteClicks(): Observable<Any>
        fun render(state: AddressDeleteViewState)
    }

    interface AddressDeleteViewModel : Architecture.ViewModel<AddressDeleteViewState> {
        fun deleteAddress()
    }

    interface AddressDeletePresenter : Architecture.Presenter

    /**
     * Has no message or cause, so only its type tells callers what went wrong.
     */
    class ForbiddenAddressModificationException : Exception()

    /**
     * activeAddress and activeForInvoiceAddress are var, and data-class equals and hashCode cover
     * them, so changing either after storing the state changes how it compares.
     */
    data class AddressSelectViewState(
            val customerAddresses: List<Address>,
            val isDelivery: Boolean = true,
            val isFromBasket: Boolean = false,
            var activeAddress: Address?,
            var activeForInvoiceAddress: Address?)

    /**
     * Every field has a default, so AddressDetailsViewState() gives empty text, no full address,
     * not saved and no message.
     */
    data class AddressDetailsViewState(
            val fullAddress: Address? = null,
            val name: String = "",
            val address: String = "",
            val houseNumber: String = "",
            val apartmentNumber: String = "",
            val city: String = "",
            val postCode: String = "",
            val region: String = "",
            var country: String = "",
            var additionalInfo: String = "",
            var saved: Boolean = false,
            var message: String? = null,
            val attributes: List<Attribute> = emptyList(),
            val dictionariesMap: HashMap<String, Collection<Dictionary>> =  HashMap(),
            val isDefaultAddress: Boolean = false,
            val isDelivery: Boolean = false,
            val isFromBasket: Boolean = false,
            val countries: List<Dictionary> = emptyList())

    /**
     * address is nullable and mutable.
     */
    data class AddressDeleteViewState(var address: Address?)

    /**
     * value is the only mutable field and may be null.
     */
    data class AddressData(
            val attribute: Attribute,
            val formField: String,
            var value: String?,
            val viewType: Int
    )

}
