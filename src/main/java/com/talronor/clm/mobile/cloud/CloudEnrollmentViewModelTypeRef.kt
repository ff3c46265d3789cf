/*
 * Kodein type token for CloudEnrollmentViewModel; the annotation only silences a naming inspection
 * for this property.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudEnrollmentViewModelTypeRef = object : TypeReference<CloudEnrollmentViewModel>() {}
