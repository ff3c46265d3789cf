package com.talronor.clm.mobileapp.core.presentation

/**
 * The kinds of terms a profiling (consent) dialog shows, by the codes the terms carry.
 */
object CLMProfilingDialog {
    const val TYPE_TAC = "TAC"
    const val TYPE_GDPR_PROFILING = "GDPR_PROFILING"
    const val TYPE_GDPR_PROCESSING = "GDPR_PROCESSING"
    const val TYPE_COMMUNICATIONS = "COMMUNICATIONS"
    const val TYPE_THIRDPARTY_COMMUNICATIONS = "THIRDPARTY_COMMUNICATIONS"
    const val TYPE_MARKETING_COMMUNICATIONS = "MARKETING_COMMUNICATIONS"
    const val MEMBER_GET_MEMBER_PROMOTIONS = "MEMBER_GET_MEMBER_PROMOTIONS"
}
