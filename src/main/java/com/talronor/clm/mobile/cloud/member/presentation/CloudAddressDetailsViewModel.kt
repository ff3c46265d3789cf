/*
 * Builds the cloud variant of the address details screen by loading member attributes, fetching
 * dictionaries for those with a dictionary domain, and publishing visible address attributes to
 * the state. getAttributes runs from init: it stores the editable attributes, starts one
 * getDictionary request per dictionary domain, and waits until every readiness flag in discIsReady
 * is true. Loaded dictionaries go into mapOfDictionary, which mapAttributes reads to fill each
 * attribute's valuesList. The two saveAddress overloads build a CloudAddressImpl from the state or
 * from form data and choose edit, add, or add-and-select from addressId.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.Application

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.cloud.parameters.model.toAttributes
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.presentation.address.AddressDetailsViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlin.TypeCastException

/**
 * With the default addressInfo the addressId is -1, which both saveAddress overloads route to
 * addAddress.
 */
class CloudAddressDetailsViewModel(
        app: Application,
        addressInfo: AddressContract.AddressInfo = AddressContract.AddressInfo(false, addressId = -1L)
) : AddressDetailsViewModel(app, addressInfo) {

    /**
     * Holds dictionary entries keyed by attribute code; each successful getDictionary call fills
     * it, and it is passed to the state as dictionariesMap.
     */
    private val mapOfDictionary: HashMap<String, Collection<Dictionary>> = hashMapOf()
    /**
     * Holds one readiness flag per attribute that has a dictionary domain, or a single true flag
     * when no attribute has one. All flags must be true
     * before attributes are published.
     */
    private val discIsReady = arrayListOf<Observable<Boolean>>()

    init {
        // Loading starts at construction, so attributes are requested as soon as the view model is
        // created.
        getAttributes()
    }

    override fun getAttributes() {
        val cl: ArrayList<CloudMemberAttributes> = arrayListOf<CloudMemberAttributes>()
        (parameterUseCase as CloudContract.CloudParametersUseCase).getMemberAttributes(CloudMemberAttributes.PREDEFINED_TYPE,
                CloudMemberAttributes.CUSTOMER_MODIFY_TYPE)
                .subscribe {
                    // Keeps the full emitted list, including non-editable attributes, because the
                    // published attributes come from it rather than from cl.
                    val temp = it
                    cl.clear()
                    // Only editable attributes go on to dictionary loading.
                    it.filter { it.editable }.forEach { cl.add(it) }
                    getDictFromDomainForAttributes(cl)
                    // combineLatest over an empty list completes without emitting, so a single
                    // true flag lets attributes be published when no attribute needs a dictionary.
                    if (discIsReady.isEmpty()) discIsReady.add(Observable.just(true))
                    // Attributes are published once every dictionary has been loaded
                    Observable.combineLatest(discIsReady) { addressDictIsReady ->
                        val t1 = addressDictIsReady.map { isRdy ->
                            isRdy as? Boolean
                                    ?: throw TypeCastException("null cannot be cast to non-null type T")
                        }
                        // Reduces the flags to one value, so a single pending dictionary (false)
                        // holds back publishing.
                        t1.all { isReady -> isReady }
                    }.subscribe { isReady ->
                        if(isReady) {
                            // Non-visible attributes are dropped here and again inside
                            // mapAttributes.
                            state = state.copy(attributes = mapAttributes(temp.filter { it.constraints?.visible == true }), dictionariesMap = mapOfDictionary)
                        }
                    }.addTo(disposables)
                }.addTo(disposables)
    }

    /**
     * Converts visible address attributes into Attribute objects and copies each one's loaded
     * dictionary values into its constraints.valuesList before converting it.
     */
    private fun mapAttributes(cloudMemberAttributes: List<CloudMemberAttributes>): List<Attribute> {
        val attrsList = arrayListOf<Attribute>()
        cloudMemberAttributes.forEach {
            // Address::class.simpleName lowercased is "address", so a formField such as
            // "addressCity" is kept, while one that also contains "email" is skipped.
            if (it.formField.contains(Address::class.simpleName!!.toLowerCase(Locale.ROOT)) &&
                    !it.formField.contains("email".toLowerCase(Locale.ROOT))) {
                // An attribute whose code has no loaded dictionary, or only an empty one, keeps
                // its current valuesList.
                if (!mapOfDictionary[it.code].isNullOrEmpty()) {
                    // Add dict values to parameter
                    val tempDictList = arrayListOf<String>()
                    mapOfDictionary[it.code]?.forEach {
                        tempDictList.add(it.value)
                    }
                    // This changes the constraints of the attribute passed in, not a copy.
                    it.constraints?.valuesList = tempDictList
                }
                if (it.constraints?.visible == true) {
                    attrsList.add(it.toAttributes())
                }
            }
        }
        return attrsList
    }

    private fun getDictFromDomainForAttributes(attributes: List<CloudMemberAttributes>) {
        attributes.forEach { attribute ->
            if (!attribute.constraints?.dictDomain.isNullOrBlank()) {
                // Starts at false so combineLatest receives a value from this source at once and
                // reports not ready until the dictionary arrives.
                val actualDictIsReady = BehaviorSubject.createDefault(false)
                discIsReady.add(actualDictIsReady)
                (parameterUseCase as CloudContract.CloudParametersUseCase).getDictionary(attribute.constraints?.dictDomain.orEmpty()).
                        doOnError { actualDictIsReady.onNext(false) }.
                        subscribeWith(ViewModelObserver<List<Dictionary>>(this@CloudAddressDetailsViewModel, {
                            // Stored under the attribute code so mapAttributes can find it by the
                            // same key.
                            mapOfDictionary[attribute.code] = it
                            actualDictIsReady.onNext(true)
                        })).addTo(disposables)
            }
        }
    }

    override fun saveAddress() {

        // Takes one snapshot of the state, so every field of the address is read from the same
        // state.
        val state = state
        val adr = CloudAddressImpl(
                id = addressInfo.addressId,
                name = state.name,
                street = state.address,
                country = state.country,
                house = state.houseNumber,
                postalCode = state.postCode,
                city = state.city,
                region = state.region,
                additionalInfo = state.additionalInfo,
                apartmentNumber = state.apartmentNumber
        )

        // For example, id 42 calls editAddress, -2 calls addAndSelectAddress, and -1 calls
        // addAddress.
        when {
            addressInfo.addressId != -1L && addressInfo.addressId != -2L -> useCase.editAddress(adr).
                    subscribeWith(SaveAddressObserver()).addTo(disposables)
            addressInfo.addressId == -2L -> useCase.addAndSelectAddress(adr).
                    subscribeWith(SaveAddressObserver()).addTo(disposables)
            addressInfo.addressId == -1L -> useCase.addAddress(adr).
                    subscribeWith(SaveAddressObserver()).addTo(disposables)
            else -> {
                useCase.addAddress(adr).
                        subscribeWith(SaveAddressObserver()).addTo(disposables)
            }
        }
    }


    override fun saveAddress(addressData: ArrayList<AddressContract.AddressData>) {

        val state = state

        // Starts from only the id and sets fields from the form entries that follow; a null value
        // becomes an empty string.
        val adr = CloudAddressImpl(id = addressInfo.addressId)
        addressData.forEach {
            // A formField not named in these branches is ignored.
            when (it.formField) {
                "street" -> adr.street = it.value ?: ""
                "city" -> adr.city = it.value ?: ""
                "houseNumber" -> adr.house = it.value ?: ""
                "apartmentNumber" -> adr.apartmentNumber = it.value ?: ""
                "fax" -> adr.fax = it.value ?: ""
                "additionalInfo" -> adr.additionalInfo = it.value ?: ""
                "region" -> adr.region = it.value ?: ""
                "postAddress" -> adr.postAddress = it.value ?: ""
                "postalCode" -> adr.postalCode = it.value ?: ""
                "zipCode" -> adr.zipCode = it.value ?: ""
                "country" -> adr.country = getProperCountryCode(it.value)
                "mobilePhone" -> adr.phone = it.value ?: ""
            }
        }

        when {
            // Here -2 adds and selects, -1 adds, and any other id goes to editAddress.
            addressInfo.addressId != -1L && addressInfo.addressId != -2L -> useCase.editAddress(adr).
                    subscribeWith(SaveAddressObserver()).addTo(disposables)
            addressInfo.addressId == -2L -> useCase.addAndSelectAddress(adr).
                    subscribeWith(SaveAddressObserver()).addTo(disposables)
            else -> {
                useCase.addAddress(adr).
                        subscribeWith(SaveAddressObserver()).addTo(disposables)
            }
        }
    }

    private fun getProperCountryCode(value: String?): String {
        // Turns the country shown in the form into its code by matching it against
        // state.countries; null gives an empty string, and a value with no match makes first()
        // throw NoSuchElementException.
        return if (value != null) state.countries.filter { it.value == value }.first().code else ""
    }

}
