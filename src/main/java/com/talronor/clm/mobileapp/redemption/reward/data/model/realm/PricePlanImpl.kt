package com.talronor.clm.mobileapp.redemption.reward.data.model.realm

import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import io.realm.RealmObject
import java.util.Date

/**
 * A price plan of a reward as the server sends it. The filter fields, pointsDouble and the
 * dynamic user settings are local only: the app fills them in.
 */
open class PricePlanImpl(
    override var channel: String? = null,
    override var code: String = "",
    override var endDate: Date? = null,
    override var id: Long = 0,
    override var maxMoney: Double = 0.0,
    override var maxPoints: Long = 0,
    override var money: Double? = null,
    override var moneyDynamicPricePlanUserSetting: Double? = null,
    override var moneyPricePlanFilter: Double? = null,
    override var paymentVariant: String? = null,
    override var paymentVariantName: String? = null,
    override var pointType: String = "",
    override var pointTypeName: String = "",
    override var points: Long? = null,
    override var pointsAndMoneyPricePlanMoneyFilter: Double? = null,
    override var pointsAndMoneyPricePlanPointsFilter: Long? = null,
    override var pointsDouble: Double = 0.0,
    override var pointsDynamicPricePlanUserSetting: Long? = null,
    override var pointsPricePlanFilter: Long? = null,
    override var recognitionSchemaCode: String? = null,
    override var recognitionTierCode: String? = null,
    override var startDate: Date? = null
) : RealmObject(), PricePlan
