/*
 * Realm-stored GDPR acceptance that keeps the personal-data processing and profiling consents in
 * concrete Impl backing fields while exposing them through the shared interface types. Moshi maps
 * the JSON keys onto those private fields through the field annotations. The constructor fills the
 * fields directly, so only the public setters enforce the Impl type check.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import androidx.annotation.Keep
import com.talronor.clm.mobile.cloud.data.model.GdprAcceptance
import com.talronor.clm.mobile.cloud.data.model.PersonalDataProcessingAndProfiling
import com.squareup.moshi.Json
import io.realm.RealmObject

@Keep
open class GdprAcceptanceImpl(
    _personalDataProcessing: PersonalDataProcessingAndProfilingImpl? = null,
    _personalDataProfiling: PersonalDataProcessingAndProfilingImpl? = null
) : RealmObject(), GdprAcceptance {

    @field:Json(name = "personalDataProcessing")
    private var _personalDataProcessing: PersonalDataProcessingAndProfilingImpl? = null
    override var personalDataProcessing: PersonalDataProcessingAndProfiling?
        get() = _personalDataProcessing
        set (value) {
            // require also fails on null, since null is not an instance of any type, so clearing a
            // consent through this property throws IllegalArgumentException.
            require(value is PersonalDataProcessingAndProfilingImpl)
            _personalDataProcessing = value
        }

    @field:Json(name = "personalDataProfiling")
    private var _personalDataProfiling: PersonalDataProcessingAndProfilingImpl? = null
    override var personalDataProfiling: PersonalDataProcessingAndProfiling?
        get() = _personalDataProfiling
        set (value) {
            require(value is PersonalDataProcessingAndProfilingImpl)
            _personalDataProfiling = value
        }

    init {
        this._personalDataProcessing = _personalDataProcessing
        this._personalDataProfiling = _personalDataProfiling
    }
}
