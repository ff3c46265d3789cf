package com.talronor.clm.mobileapp.communication.data.model

import java.util.Date

/**
 * A message the programme sent the member, for the message board.
 */
interface Message {
    var id: Long
    var status: String
    var subject: String
    var messageBody: String
    var sendDate: Date?
    var messageType: Int
    var channel: String

    /**
     * Field names used in local store queries, and the statuses a message has on the server.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_STATUS = "status"
        const val FIELD_SEND_DATE = "sendDate"
        const val STATUS_SENT = "S"
        const val STATUS_ACKNOWLEDGED = "O"
    }
}
