package com.talronor.clm.mobileapp.core.presentation

/**
 * The kinds of terms a profiling dialog shows, named by the codes of the program's consents.
 */
object CLMProfilingDialog {
    const val TYPE_TAC = "TERMS_AND_CONDITIONS"
    const val TYPE_GDPR_PROFILING = "PERSONAL_DATA_PROFILING"
    const val TYPE_GDPR_PROCESSING = "PERSONAL_DATA_PROCESSING"
    const val TYPE_COMMUNICATIONS = "LOYALTY_PROGRAM_COMMUNICATIONS"
    const val TYPE_THIRDPARTY_COMMUNICATIONS = "THIRD_PARTY_COMMUNICATIONS"
    const val TYPE_MARKETING_COMMUNICATIONS = "MARKETING_COMMUNICATIONS"
    const val MEMBER_GET_MEMBER_PROMOTIONS = "MEMBER_GET_MEMBER_PROMOTIONS"
}
