package com.talronor.clm.mobileapp.enrollment.presentation

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.enrollment.data.EnrollmentData

/**
 * The enrolment form: what it needs loaded, and how far the enrolment got.
 */
data class EnrollViewState(
    val enrollmentForm: EnrollmentData?,
    val attributesLoaded: Boolean,
    val emailPattern: String?,
    val isLoading: Boolean,
    val loadingScreen: Boolean,
    val isFinishedEnrollment: Boolean,
    val error: Boolean,
    val attributesError: Boolean,
    val errorMessage: String,
    val allowsUsingEmailAsLogin: Boolean,
    val userAsLoginEnabled: Boolean,
    val passwordPolicies: List<PasswordPolicy> = emptyList(),
    val customDateAttributes: List<Attribute> = emptyList()
)
