package com.talronor.clm.mobileapp.offer.data.model.realm

import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs an open class with a no-arg constructor, which the all-default parameters generate;
 * code is the primary key.
 */
open class OfferImpl(
    @PrimaryKey
    override var code: String = "",
    override var name: String = "",
    override var description: String? = null,
    override var type: String = "",
    override var partner: String? = null,
    override var partnerName: String? = null,
    override var partnerImageId: String? = null,
    override var smallImageId: String? = null,
    override var startDate: Date? = null,
    override var endDate: Date? = null,
    override var interactive: Boolean = false,
    override var acceptedByUser: Boolean = false,
    override var optedInDate: Date? = null,
    override var advertProbability: Int? = null,
    override var personal: Boolean = false
) : RealmObject(), Offer
