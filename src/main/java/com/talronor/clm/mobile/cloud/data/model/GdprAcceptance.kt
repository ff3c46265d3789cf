/*
 * Read-side GDPR consent, holding the processing and profiling entries.
 */
package com.talronor.clm.mobile.cloud.data.model

interface GdprAcceptance {
    val personalDataProcessing: PersonalDataProcessingAndProfiling?
    val personalDataProfiling: PersonalDataProcessingAndProfiling?
}
