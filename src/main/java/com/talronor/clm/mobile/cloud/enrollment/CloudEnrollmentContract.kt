/*
 * Declares the contract that ties the cloud enrollment screen's layers together: a view and
 * presenter for the UI, a view model that publishes a single CloudEnrollViewState, a use case and
 * a local repository that both accept CloudEnrollmentData and report the outcome as an RxJava
 * Completable. The presenter turns a view state into ordered enrollment steps, which the view
 * renders. It also declares the result and parameter types that move between these layers, plus
 * shared keys, a date pattern and a map from predefined attributes to layouts.
 */
package com.talronor.clm.mobile.cloud.enrollment

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudCustomLoginRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentData
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobileapp.communication.data.model.NotificationTokenBody
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.social.SocialContract
import io.reactivex.Completable
import java.io.Serializable

/**
 * Only a namespace: the layer types, results and constants are nested here so callers refer to
 * them as CloudEnrollmentContract members.
 */
interface CloudEnrollmentContract {

    /**
     * Every call here returns nothing; each outcome is published by updating the
     * CloudEnrollViewState exposed through Architecture.ViewModel. Because of that, the view must
     * observe the state instead of reading return values.
     */
    interface CloudEnrollmentViewModel: Architecture.ViewModel<CloudEnrollViewState>{
        fun getSocialToken(socialDomain: String)
        fun getAttributes()
        fun getTermsAndConditions()
        fun setUseBiometrics(value: String?)
        fun onEnroll(enrollmentData: CloudEnrollmentData)
    }

    interface CloudEnrollmentUseCase: Architecture.UseCase {
        /**
         * isSecureEnrollment reaches only the use case, not the repository, and the same flag is
         * carried back to the UI in EnrollmentSuccess.
         */
        fun enroll(enrollmentData: CloudEnrollmentData, isSecureEnrollment: Boolean): Completable
    }

    interface CloudEnrollmentRepository: Architecture.LocalRepository {
        /**
         * Saving is synchronous and separate from the Completable-based enroll, so storing data
         * and sending it are distinct calls.
         */
        fun saveEnrollData(enrollmentData: CloudEnrollmentData)
        fun enroll(enrollmentData: CloudEnrollmentData): Completable
    }

    interface CloudEnrollmentPresenter: Architecture.Presenter {
        fun getTitleList(): ArrayList<String>
        fun enroll(enrollmentHelperList: List<EnrollRecordData>)
        /**
         * The list defaults to null, so callers may pass only a button id when no record data is
         * needed for that button.
         */
        fun onButtonClicked(id: String, enrollmentHelperList: List<EnrollRecordData>? = null)
        fun onInvitationTermsClicked()
        fun onNextClicked()
        fun onPreviousScreen()
        /**
         * A LinkedHashMap keeps insertion order, so the order of views in the result is the order
         * of the enrollment steps shown to the user.
         */
        fun generateEnrollSteps(state: CloudEnrollViewState): LinkedHashMap<View, List<EnrollRecordData>>
    }

    /**
     * Groups the lookups needed before the form can be built; profileRestrictions and emailPattern
     * are ClmOptional, so either may be absent. mobileSystem falls back to the Android value from
     * NotificationTokenBody unless another value is passed.
     */
    data class EnrollmentRequiredParameters(
        val emailPattern: ClmOptional<Parameter>,
        val languageCode: String,
        val countryCode: String,
        val genders: List<Dictionary>,
        val securityResponse: Boolean,
        val profileRestrictions: ClmOptional<CloudMemberProfileRestriction>,
        val phonePrefixes: List<Dictionary>,
        val passwordRestrictions: List<PasswordPolicy>,
        val communicationChannels: List<Dictionary>,
        val tacAcceptance: TermsAcceptance,
        val memberPredefinedAttributes: List<CloudMemberAttributes>,
        val memberCustomAttributes: List<CloudMemberAttributes>,
        val titles: List<Dictionary>,
        val mobileId: String?,
        val mobileSystem: String = NotificationTokenBody.MOBILE_SYSTEM_ANDROID,
    )

    /**
     * Each field feeds one part of the form, the progress indicator or the error display. Since it
     * is a data class, a new state is made with copy, and any field left out keeps its old value.
     * Defaults leave lists empty, set the minimal customer age to 18, and leave registration,
     * social sign-in and the member-get-member section enabled.
     */
    data class CloudEnrollViewState(
        val socialEnrollmentValues: SocialContract.SocialProfile?,
        val predefinedAttributes: List<CloudMemberAttributes> = ArrayList(),
        val customAttributes: List<CloudMemberAttributes> = ArrayList(),
        val emailPattern: String?,
        val passwordPolicyList: List<PasswordPolicy> = emptyList(),
        val renderProgress: Boolean,
        val communicationChannels: List<Dictionary> = emptyList(),
        val titles: List<Dictionary> = emptyList(),
        val enrollCompleted: Boolean,
        val enrollError: Boolean,
        val errorMessage: String,
        val authEmail: Boolean,
        val authLogin: Boolean,
        val attributeError: Boolean,
        val languageCode: String,
        val countryCode: String,
        val securityResponse: Boolean,
        val haveAttributes: Boolean,
        val tacAcceptance: TermsAcceptance?,
        val tacAcceptanceDownloaded: Boolean,
        val dictionariesMap: HashMap<String, Collection<Dictionary>> = hashMapOf(),
        val phonePrefix: List<Dictionary> = emptyList(),
        val socialLoginResult: SocialContract.SocialLoginResult?,
        override val stateNetwork: String? = null,
        override val stateSync: String? = null,
        val customerMinimalAge: Int = 18,
        val blackListDomain: List<String> = emptyList(),
        val customLogin: CloudCustomLoginRestriction? = null,
        val mobileSystem: String? = null,
        val mobileId: String? = null,
        val memberGetMemberPromotion: MemberPromotion? = null,
        val isShowMemberGetMember: Boolean = true,
        val termsAccepted: Boolean = false,
        val isRegistrationOpen: Boolean = true,
        val isSocialEnabled: Boolean = true
    ): BaseViewModel.ApplicationViewState

    /**
     * The flag from the use case is carried in this result so later screens can tell whether
     * enrollment ran as secure.
     */
    class EnrollmentSuccess(val isSecureEnrollment: Boolean) : SuccessResult()
    class EnrollmentError(error: String) : ErrorResult(error)

    class EnrollmentRequiredParametersError(error: String) : ErrorResult(error)

    /**
     * A Serializable object with no data; its only job is to be a route or marker for the
     * invitation terms screen.
     */
    object INVITATION_TEMS_ROUTE : Serializable

    interface CloudEnrollmentView: Architecture.Screen<CloudEnrollmentPresenter>, BaseView {
        fun setEnrollAttributes(state: CloudEnrollViewState)
        /**
         * Lets the presenter look up views by the string ids it works with, for example the value
         * in BIOMETRIC_SWITCH_ID.
         */
        fun getViewById(id: String): View
        fun enrollPressed(renderProgress: Boolean)
        fun onSocialEnrollPressed()
        fun setToolbarTitle(title: String)
        fun goBackOnError()
        fun goToPreviousPage()
        fun goToNextPage()
    }

    interface CloudOnEnrollClickListener {
        fun onTermsInvitation()
    }

    companion object {
        const val USE_BIOMETRICS = "useBiometrics"
        /**
         * Matches the isSecureEnrollment flag name used by the use case and by EnrollmentSuccess.
         */
        const val SECURE_ENROLLMENT = "isSecureEnrollment"
        const val ENROLL_DEFAULT_COUNTRY = "ENROLL_DEFAULT_COUNTRY"
        const val PHONE_PREFIX_DIVIDER = "//"
        /**
         * The quoted T and Z are printed as literal characters, so no time-zone offset is ever
         * produced. Any zone conversion must happen before formatting.
         */
        const val CLOUD_ENROLL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val BIOMETRIC_SWITCH_ID = "biometric"
        const val CONSENT_DIVIDER_SUFFIX = "Divider"
        // Layout used for each predefined attribute; 0 means no dedicated layout
        val predefinedLayoutMap = mapOf(
            "IDENTIFIER_NUMBER" to 0,
            "APARTMENT_NUMBER" to R.layout.cloud_enroll_additional_information_edit,
            "BIRTH_DATE" to R.layout.cloud_enroll_additional_information_edit,
            "CITY" to R.layout.cloud_enroll_additional_information_edit,
            "COUNTRY" to 0,
            "EMAIL" to R.layout.cloud_enroll_additional_information_edit,
            "FIRST_NAME" to R.layout.cloud_enroll_additional_information_edit,
            "GENDER" to R.layout.cloud_enroll_additional_information_list,
            "HOUSE_NUMBER" to R.layout.cloud_enroll_additional_information_edit,
            "LANGUAGE" to 0,
            "LAST_NAME" to R.layout.cloud_enroll_additional_information_edit,
            "MOBILE_PHONE_NUMBER" to R.layout.cloud_enrollment_item_phone,
            "MOBILE_PHONE_NUMBER_PREFIX" to 0,
            "POSTAL_CODE" to R.layout.cloud_enroll_additional_information_edit,
            "REGION" to R.layout.cloud_enroll_additional_information_edit,
            "SALUTATION" to R.layout.cloud_enroll_additional_information_edit,
            "STREET" to R.layout.cloud_enroll_additional_information_edit,
            "INVITATION_KEY" to R.layout.cloud_enroll_friends_code
        )
    }
}
