package com.talronor.clm.mobileapp.enrollment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.enrollment.data.EnrollmentData
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollViewState
import io.reactivex.Completable
import java.io.Serializable

interface EnrollContract {

    interface EnrollViewModel : Architecture.ViewModel<EnrollViewState> {
        fun onEnroll(enrollmentData: EnrollmentData)
        fun getAttributes()
        fun setTermsAndConditionsState(accepted: Boolean)
    }

    interface EnrollUseCase : Architecture.UseCase {
        /**
         * Enrols the member, then logs in with the e-mail and password just given.
         */
        fun enroll(enrollmentData: EnrollmentData, programId: String?): Completable
    }

    interface EnrollRepository {
        fun enroll(enrollmentData: EnrollmentData, programId: String?): Completable
    }

    /**
     * The log in that follows an enrolment.
     */
    interface LoginUseCase {
        fun login(login: String, password: String, programId: Long?): Completable
    }

    companion object {
        /**
         * Tag of the Completable that finishes a social enrolment from its registration form.
         */
        const val SOCIAL_ENROLL = "SOCIAL_ENROLL"

        /**
         * Record ids, and view ids, of the buttons that go to the next page and that enrol.
         */
        const val BUTTON_NEXT_ID = "buttonNext"
        const val BUTTON_ENROLL_ID = "enrollButton"

        /**
         * A mobile phone as the form holds it: the number may carry its prefix as "prefix//number".
         */
        data class MobilePhoneEdit(
            val prefix: String = "",
            val mobilePhone: String = "",
            val isSetOnFirstStep: Boolean = false
        )
    }
}

/**
 * Where the enrolment sends the member next: home (log in), to scan a card, or to log in again
 * after a secure enrolment.
 */
object LOGIN_ROUTE : Serializable

object SCANNER_ROUTE : Serializable

object SECURE_ROUTE : Serializable
