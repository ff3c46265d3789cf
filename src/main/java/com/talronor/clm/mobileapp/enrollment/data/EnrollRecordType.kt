package com.talronor.clm.mobileapp.enrollment.data

/**
 * How the enrolment form shows a record, and whether it shows it at all.
 */
enum class EnrollRecordType {
    BUTTON,
    LABEL,
    ACCOUNT_DETAIL_TEXT,
    ACCOUNT_DETAIL_NUMBER,
    ACCOUNT_PASSWORD,
    DATA_PICKER,
    SWITCH,
    SPINNER,
    RADIO_GROUP,
    INVITE_FRIENDS,
    FROM_ATTRIBUTE,
    FROM_PREDEFINED_ATTRIBUTE,

    /**
     * Sent with the form but not shown, such as the language or an accepted version.
     */
    NOT_VIEW
}
