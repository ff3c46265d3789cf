/*
 * Realm-stored record of personal data consent, shaped like the loyalty variant but without
 * communication channels. Moshi writes the version content into the private concrete field, which
 * the interface-typed property reads and guards.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.AcceptanceContent
import com.talronor.clm.mobile.cloud.data.model.PersonalDataProcessingAndProfiling
import com.squareup.moshi.Json
import io.realm.RealmObject
import java.util.Date

/**
 * Defaults on every parameter give this open class the no-argument constructor Realm needs.
 */
@Suppress("LocalVariableName")
open class PersonalDataProcessingAndProfilingImpl(
    override var acceptanceDate: String? = null,
    override var consentWithdraw: String? = null,
    override var acceptanceLevel: String = "",
    override var description: String = "",
    override var currentVersion: Int = 0,
    @field:Json(name = "currentVersionContent")
    private var _currentVersionContent: AcceptanceContentImpl = AcceptanceContentImpl(),
    override var memberConsent: Boolean? = null,
    override var acceptedVersion: Int = 0,
    override var acceptanceDeadline: Date? = null,
) : RealmObject(), PersonalDataProcessingAndProfiling {

    override var currentVersionContent: AcceptanceContent
        get() = _currentVersionContent
        set(value) {
            // A non-Impl AcceptanceContent throws IllegalArgumentException, so the stored field
            // always stays a Realm type.
            require(value is AcceptanceContentImpl)
            _currentVersionContent = value
        }
}
