/*
 * Keeps the related reward codes of one reward in a RealmList, behind the interface's plain List
 * property.
 */
package com.talronor.clm.mobileapp.redemption.reward.data.model.realm

import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored under the code of the reward the others relate to.
 */
open class RelatedRewardsImpl(
    @PrimaryKey
    override var code: String = "",
    private var _relatedRewardsIds: RealmList<String> = RealmList()
) : RealmObject(), RelatedRewards {

    override var relatedRewardsIds: List<String>
        get() = _relatedRewardsIds
        set(value) {
            // The codes are copied into a fresh RealmList, so later changes to the caller's list
            // never reach the stored field.
            _relatedRewardsIds = RealmList<String>().also { it.addAll(value) }
        }
}
