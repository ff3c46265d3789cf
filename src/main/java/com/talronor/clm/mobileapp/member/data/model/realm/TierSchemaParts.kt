/*
 * Realm parts of a tier schema: whether and over what timespan qualification recurs, when a
 * reached tier starts, and when it ends. Most fields are nullable, so a missing value stays null
 * instead of false or 0.
 */
package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.realm.RealmObject

open class TierSchemaQualificationImpl(
    override var recurrence: Boolean? = null,
    override var timespan: String? = null
) : RealmObject(), TierDataContract.TierSchemaQualification

open class TierSchemaActivationImpl(
    override var startOfNext: String = "",
    override var immediate: Boolean? = null,
    override var qualificationPeriods: Int? = null
) : RealmObject(), TierDataContract.TierSchemaActivation

open class TierSchemaExpirationImpl(
    override var lifetime: Boolean? = null,
    override var endOfNext: String? = null,
    override var endOfYear: String? = null,
    override var qualificationPeriods: Int? = null
) : RealmObject(), TierDataContract.TierSchemaExpiration
