/*
 * Realm model of one tier benefit, keyed by its code; both image lists are parsed into RealmList
 * fields and returned through read-only List getters of the contract.
 */
package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TierBenefitImpl(
    @PrimaryKey
    override var code: String = "",
    override var type: String = "",
    override var externalDescription: String = "",
    override var externalName: String = "",
    @field:Json(name = "images")
    var _images: RealmList<String> = RealmList(),
    @field:Json(name = "mobileImages")
    var _mobileImages: RealmList<String> = RealmList(),
    override var typeName: String = ""
) : RealmObject(), TierDataContract.TierBenefit {

    /**
     * images and mobileImages come from separate JSON keys; nothing in this class chooses between
     * them.
     */
    override val images: List<String>
        get() = _images

    override val mobileImages: List<String>
        get() = _mobileImages
}
