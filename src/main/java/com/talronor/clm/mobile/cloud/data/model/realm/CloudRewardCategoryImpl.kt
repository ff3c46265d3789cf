/*
 * Realm-stored reward category keyed by its code that also serves the app as a RewardCategory;
 * Moshi fills name from the JSON key externalName.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudRewardCategoryImpl(
    @PrimaryKey
    override var code: String = "",
    override var description: String = "",
    override var imageId: String = "0",
    @field:Json(name = "externalName")
    override var name: String = "",
    override var shortDescription: String = "",
    override var parentCategory: String = "") : RealmObject(), RewardCategory
