package com.talronor.clm.mobileapp.redemption.lottery.data.model.realm

import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Defaults give Realm its no-argument constructor, and an empty lottery for the dashboard
 * placeholder.
 */
open class LotteryImpl(
    @PrimaryKey
    override var code: String = "",
    override var name: String = "",
    override var description: String = "",
    override var smallImageId: String? = null,
    override var status: String = "",
    override var startDate: Date? = null,
    override var endDate: Date? = null
) : RealmObject(), Lottery
