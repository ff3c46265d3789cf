package com.talronor.clm.mobileapp.communication.data.model.realm

import com.talronor.clm.mobileapp.communication.data.model.MobileContent
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with defaults for every field, because Realm needs a subclassable class with a no-argument
 * constructor; the empty one stands for a content the server doesn't have.
 */
open class MobileContentImpl(
    @PrimaryKey
    override var name: String = "",
    override var value: String? = null
) : RealmObject(), MobileContent
