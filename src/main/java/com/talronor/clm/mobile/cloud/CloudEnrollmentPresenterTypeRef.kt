/*
 * Kodein type token for CloudEnrollmentPresenter, captured through the superclass type argument of
 * an anonymous object.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudEnrollmentPresenterTypeRef = object : TypeReference<CloudEnrollmentPresenter>() {}
