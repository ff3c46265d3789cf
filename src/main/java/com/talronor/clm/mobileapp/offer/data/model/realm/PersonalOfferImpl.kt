/*
 * Stores a personal offer as a Realm object that Moshi can also fill from JSON, where the JSON key
 * "parameters" maps to the private backing list. The public parameters and products lists are
 * typed by interface but are backed by Realm lists of concrete classes. Each setter copies the
 * given items into a fresh RealmList.
 */
package com.talronor.clm.mobileapp.offer.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.realm.ParameterImpl
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.offer.data.model.OfferProduct
import com.talronor.clm.mobileapp.offer.data.model.PersonalOffer
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class PersonalOfferImpl(
    @PrimaryKey
    override var id: Long = SINGLETON_ID,
    override var name: String = "",
    override var startDate: Date? = null,
    override var endDate: Date? = null,
    override var partner: String = "",
    @field:Json(name = "parameters")
    private var _parameters: RealmList<ParameterImpl> = RealmList(),
    private var _products: RealmList<OfferProductImpl> = RealmList(),
    override var offerId: String = ""
) : RealmObject(), PersonalOffer {

    override var parameters: List<Parameter>
        get() = _parameters
        set(value) {
            val array = value.filterIsInstance<ParameterImpl>()
            // Any element that is not a ParameterImpl fails this check with an
            // IllegalArgumentException. For example, three items where one is another Parameter
            // implementation give 2 != 3.
            require(array.size == value.size)
            _parameters = RealmList<ParameterImpl>().apply {
                addAll(array)
            }
        }

    override var products: List<OfferProduct>
        get() = _products
        set(value) {
            val array = value.filterIsInstance<OfferProductImpl>()
            // Products follow the same rule: each item must be an OfferProductImpl, or nothing is
            // stored.
            require(array.size == value.size)
            _products = RealmList<OfferProductImpl>().apply {
                addAll(array)
            }
        }
}
