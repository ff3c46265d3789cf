package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * One entry of the member's recognition history.
 */
open class TierRecognitionImpl(
    @PrimaryKey
    override var id: Long = 0,
    override var tierName: String = "",
    override var tierCode: String = "",
    override var effectiveDate: Date? = null,
    override var expirationDate: Date = Date()
) : RealmObject(), TierDataContract.TierRecognition

/**
 * The member's current recognition; one record only, kept under SINGLETON_ID.
 */
open class CurrentTierRecognitionImpl(
    @PrimaryKey
    var id: Long = SINGLETON_ID,
    override var code: String = "",
    override var dateAchieved: Date? = null,
    override var expirationDate: Date? = null,
    override var externalName: String = "",
    override var nextTierLevel: String = "",
    override var imageId: String = ""
) : RealmObject(), TierDataContract.CurrentTierRecognition
