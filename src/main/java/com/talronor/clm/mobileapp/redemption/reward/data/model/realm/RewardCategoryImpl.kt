package com.talronor.clm.mobileapp.redemption.reward.data.model.realm

import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaults give Realm its no-argument constructor; code is the primary key.
 */
open class RewardCategoryImpl(
    @PrimaryKey
    override var code: String = "",
    override var description: String = "",
    override var imageId: String = "",
    override var name: String = "",
    override var shortDescription: String = "",
    override var parentCategory: String = ""
) : RealmObject(), RewardCategory
