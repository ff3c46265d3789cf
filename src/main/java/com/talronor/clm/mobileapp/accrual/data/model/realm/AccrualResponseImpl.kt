/*
 * Holds an accrual response with a status, status name and comment, stored by Realm and filled
 * from JSON by Moshi. Moshi writes the JSON key "transactionPoints" into `_transactionPoints`,
 * which the interface property exposes.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponsePoint
import com.squareup.moshi.Json
import io.realm.RealmObject

open class AccrualResponseImpl(
    override var status: String = "",
    override var statusName: String = "",
    @field:Json(name = "transactionPoints")
    var _transactionPoints: AccrualResponsePointImpl? = AccrualResponsePointImpl(),
    override var comment: String = ""
) : RealmObject(), AccrualResponse {

    override var transactionPoints: AccrualResponsePoint?
        get() = _transactionPoints
        set(value) {
            // Assigning null also throws here, since null is not an `AccrualResponsePointImpl`.
            require(value is AccrualResponsePointImpl)
            _transactionPoints = value
        }
}
