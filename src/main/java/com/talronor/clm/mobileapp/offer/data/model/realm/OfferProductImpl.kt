/*
 * Realm-stored OfferProduct; the all-default parameters give Realm its no-arg constructor, and it
 * has no primary key.
 */
package com.talronor.clm.mobileapp.offer.data.model.realm

import com.talronor.clm.mobileapp.offer.data.model.OfferProduct
import io.realm.RealmObject

open class OfferProductImpl(
    override var code: String = "",
    override var name: String = "",
    override var imageId: String? = null
) : RealmObject(), OfferProduct
