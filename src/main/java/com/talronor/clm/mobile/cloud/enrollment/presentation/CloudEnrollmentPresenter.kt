/*
 * Drives a multi-page enrollment form and reacts to the results of enrolling. generateEnrollSteps
 * turns a view state into an ordered map from freshly inflated page layouts to EnrollRecordData
 * lists. While it builds the map it refills titles in the same order and stores the state's
 * consent terms in consentList. onViewStateChanged decides when the view is handed a new state to
 * build from, using formState to skip states that differ only in the member-get-member promotion.
 * onButtonClicked reads consentList to fill consent dialogs, so it shows the consents of the most
 * recently built form. enroll packs the filled records for the view model, and the handle*Event
 * overrides turn progress, error and success results into the view's pressed flag, dialogs and
 * router navigation.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentData
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.cloud.presentation.CloudProfilingDialog
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.presentation.JoinInviteDialog
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.CLMProfilingDialog
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.LOGIN_ROUTE
import com.talronor.clm.mobileapp.enrollment.SECURE_ROUTE
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordType
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollResponseDialog
import com.talronor.clm.mobileapp.enrollment.R as EnrollmentR
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Presenter for the enrollment screen. The view model and UI event handler go straight to
 * BasePresenter, and this class overrides its state and event hooks. It also implements
 * JoinInviteDialog.JoinInviteDialogListener and passes itself as that listener in
 * onInvitationTermsClicked. Its mutable fields (titles, consentList, formState,
 * memberGetMemberPromotion, enrollmentHelperList) are shared between calls, so the order in which
 * the view calls these methods matters.
 */
@ExperimentalComposeUiApi
class CloudEnrollmentPresenter constructor(
    private val biometric: BiometricContract.Biometric,
    val router: Architecture.Router,
    val view: CloudEnrollmentContract.CloudEnrollmentView,
    private val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    viewModel: CloudEnrollmentContract.CloudEnrollmentViewModel,
    uiEventHandler: Architecture.UiEventHandler,
) :
    BasePresenter<CloudEnrollmentContract.CloudEnrollViewState, CloudEnrollmentContract.CloudEnrollmentViewModel>(
        viewModel,
        uiEventHandler
    ), CloudEnrollmentContract.CloudEnrollmentPresenter, JoinInviteDialog.JoinInviteDialogListener {

    /**
     * Consent terms of the last built form, copied from state.tacAcceptance each time
     * generateEnrollSteps runs and null before that. Every consent branch of onButtonClicked reads
     * its texts and formats from here through safe calls, so a null value only turns those texts
     * into the string "null".
     */
    private var consentList: TermsAcceptance? = null
    /**
     * Promotion from the latest view state, replaced on every onViewStateChanged call, including
     * with null. onInvitationTermsClicked and openTermsConditions read it and fall back to empty
     * strings when it or its fields are null.
     */
    private var memberGetMemberPromotion: MemberPromotion? = null

    /**
     * Holds one title per step, in step order. generateEnrollSteps resets it to the account step
     * title and appends one title for every further step it adds, so index i names page
     * i of the returned map.
     */
    private val titles: ArrayList<String> =
        arrayListOf(view.context.getString(R.string.labels_cloud_enrollment_step_accountInfo))

    /**
     * Starts as an empty list and is overwritten, possibly with null, by every onButtonClicked
     * call before its id is dispatched. enroll does not read this field; it works on its own
     * parameter.
     */
    private var enrollmentHelperList: List<EnrollRecordData>? = ArrayList()

    /**
     * The state the form was last built from, less the member-get-member promotion, which comes on its own and isn't
     * on the form: a new promotion keeps the form and what was typed into it.
     */
    private var formState: CloudEnrollmentContract.CloudEnrollViewState? = null
    /**
     * Resolved once, at construction, from the Kodein injector by tag. It is the fallback value
     * for both the COUNTRY and LANGUAGE records and for the country and language entries of the
     * account details list.
     */
    private var defaultCountry: String = injector(view.context).instance("ENROLL_DEFAULT_COUNTRY")
    /**
     * Header and body of the secure-enrollment success dialog, both read once at construction from
     * injector content models. Changing that content after this presenter exists has no effect on
     * the dialog.
     */
    private var secureDialogHeader: String =
        injector(view.context).with("enrollmentCompletedInfo1").instance<CloudContentModel>().value
    private var secureDialogBody: String =
        injector(view.context).with("enrollmentCompletedInfo2").instance<CloudContentModel>().value

    /**
     * Only moves the view to its next page; no record is checked or read here.
     */
    override fun onNextClicked() {
        view.goToNextPage()
    }

    /**
     * Returns the live list, not a copy. A caller holding it sees the list cleared and refilled by
     * the next generateEnrollSteps call.
     */
    override fun getTitleList(): ArrayList<String> {
        return titles
    }

    /**
     * Retry action of the required-parameters error dialog. It flags enrollment as pressed and
     * asks the view model to load the attributes again. The dialog callback then calls
     * view.enrollPressed(false) right after this returns.
     */
    private fun onAttributeError() {
        view.enrollPressed(true)
        viewModel.getAttributes()
    }

    /**
     * Dispatches on the id of the record whose control was used. The three connect ids request a
     * social token and tick their switch. The six consent ids open a CloudProfilingDialog with the
     * text and format taken from consentList. Any other id does nothing beyond storing the list.
     * The casts require that getViewById returns a CLMSwitch for switch ids and a CLMLabel for the
     * marketing and third-party ids; otherwise they throw ClassCastException.
     */
    override fun onButtonClicked(id: String, enrollmentHelperList: List<EnrollRecordData>?) {
        // Stored before the when, so the list is kept even when the id matches no branch.
        this.enrollmentHelperList = enrollmentHelperList
        when (id) {
            "connectGoogle" -> {
                // The one-letter code is passed to the view model as it stands. The switch is set
                // checked right after the request is issued, not when a token comes back.
                viewModel.getSocialToken("A")
                (view.getViewById(id) as CLMSwitch).setChecked(true)
            }
            "connectApple" -> {
                viewModel.getSocialToken("S")
                (view.getViewById(id) as CLMSwitch).setChecked(true)
            }
            "connectTwitter" -> {
                viewModel.getSocialToken("T")
                (view.getViewById(id) as CLMSwitch).setChecked(true)
            }
            "termsAndConditionsmemberConsent" -> {
                // Inline content wins whenever it is non-null, even if empty; contentFile is used
                // only when content is null. For example, content "" with contentFile "f" passes
                // "", while content null with contentFile "f" passes "f". When both are null, or
                // consentList is still null, the template below turns the value into the text
                // "null".
                val content: String? = if (consentList?.loyalty?.termsAndConditions?.currentVersionContent?.content != null)
                    consentList?.loyalty?.termsAndConditions?.currentVersionContent?.content
                else
                    consentList?.loyalty?.termsAndConditions?.currentVersionContent?.contentFile

                // Read separately from the content, so a file fallback still carries the version's
                // own format; a null format reaches the dialog as "null".
                val format: String? =
                    consentList?.loyalty?.termsAndConditions?.currentVersionContent?.contentFormat

                // The terms dialog and both GDPR dialogs receive the switch view itself. The three
                // communication dialogs receive null because generateEnrollSteps builds their ids
                // as LABEL records, not switches.
                navigator.showCLMDialog(
                    CloudProfilingDialog.newInstance(
                        CLMProfilingDialog.TYPE_TAC,
                        view.getViewById(id) as CLMSwitch,
                        "$content",
                        "$format"
                    ),
                    "CLNMN",
                    true
                )
            }
            "marketingCommunicationsmemberConsent" -> {
                // Before opening the dialog, the tapped label's text is replaced with the injected
                // marketing content, but only when that content is non-empty. generateEnrollSteps
                // reads the same tag for the page's second label.
                val model = injector(view.context).with("consentsMarketingCommunications").instance<CloudContentModel>()
                if (model.value.isNotEmpty()) {
                    (view.getViewById(id) as CLMLabel).setText(model.value)
                }

                // The choice is the same as for the terms: inline content if non-null, otherwise
                // contentFile.
                val content: String? =
                    if (consentList?.loyalty?.marketingCommunications?.currentVersionContent?.content != null)
                        consentList?.loyalty?.marketingCommunications?.currentVersionContent?.content
                    else
                        consentList?.loyalty?.marketingCommunications?.currentVersionContent?.contentFile

                val format: String? =
                    consentList?.loyalty?.marketingCommunications?.currentVersionContent?.contentFormat

                navigator.showCLMDialog(
                    CloudProfilingDialog.newInstance(
                        CLMProfilingDialog.TYPE_MARKETING_COMMUNICATIONS,
                        null,
                        "$content",
                        "$format"
                    ),
                    "CLNMN",
                    true
                )
            }
            "communicationsmemberConsent" -> {
                // Unlike the marketing and third-party branches, this one leaves the tapped
                // label's text unchanged and only opens the dialog.
                val content: String? =
                    if (consentList?.loyalty?.communications?.currentVersionContent?.content != null)
                        consentList?.loyalty?.communications?.currentVersionContent?.content
                    else
                        consentList?.loyalty?.communications?.currentVersionContent?.contentFile

                val format: String? =
                    consentList?.loyalty?.communications?.currentVersionContent?.contentFormat

                navigator.showCLMDialog(
                    CloudProfilingDialog.newInstance(
                        CLMProfilingDialog.TYPE_COMMUNICATIONS,
                        null,
                        "$content",
                        "$format"
                    ),
                    "CLNMN",
                    true
                )
            }

            "thirdPartyCommunicationsmemberConsent" -> {
                // Uses the same injected tag that generateEnrollSteps reads for the third-party
                // page's second label. A non-empty value replaces the tapped label's text before
                // the dialog opens.
                val model = injector(view.context).with("consentsPartnerCommunication").instance<CloudContentModel>()
                if (model.value.isNotEmpty()) {
                    (view.getViewById(id) as CLMLabel).setText(model.value)
                }

                val content: String? =
                    if (consentList?.loyalty?.thirdPartyCommunications?.currentVersionContent?.content != null)
                        consentList?.loyalty?.thirdPartyCommunications?.currentVersionContent?.content
                    else
                        consentList?.loyalty?.thirdPartyCommunications?.currentVersionContent?.contentFile

                val format: String? =
                    consentList?.loyalty?.thirdPartyCommunications?.currentVersionContent?.contentFormat

                navigator.showCLMDialog(
                    CloudProfilingDialog.newInstance(
                        CLMProfilingDialog.TYPE_THIRDPARTY_COMMUNICATIONS,
                        null,
                        "$content",
                        "$format"
                    ),
                    "CLNMN",
                    true
                )
            }

            "customerProfilingmemberConsent" -> {
                // Profiling and processing consents come from the gdpr group of consentList, not
                // from loyalty, and both pass the tapped switch to the dialog.
                val content: String? =
                    if (consentList?.gdpr?.personalDataProfiling?.currentVersionContent?.content != null)
                        consentList?.gdpr?.personalDataProfiling?.currentVersionContent?.content
                    else
                        consentList?.gdpr?.personalDataProfiling?.currentVersionContent?.contentFile

                val format: String? =
                    consentList?.gdpr?.personalDataProfiling?.currentVersionContent?.contentFormat

                navigator.showCLMDialog(
                    CloudProfilingDialog.newInstance(
                        CLMProfilingDialog.TYPE_GDPR_PROFILING,
                        view.getViewById(id) as CLMSwitch,
                        "$content",
                        "$format"
                    ),
                    "CLNMN",
                    true
                )
            }

            "gdprmemberConsent" -> {
                // Mirrors the profiling branch for the personal data processing consent, with
                // TYPE_GDPR_PROCESSING.
                val content: String? =
                    if (consentList?.gdpr?.personalDataProcessing?.currentVersionContent?.content != null)
                        consentList?.gdpr?.personalDataProcessing?.currentVersionContent?.content
                    else
                        consentList?.gdpr?.personalDataProcessing?.currentVersionContent?.contentFile

                val format: String? =
                    consentList?.gdpr?.personalDataProcessing?.currentVersionContent?.contentFormat

                navigator.showCLMDialog(
                    CloudProfilingDialog.newInstance(
                        CLMProfilingDialog.TYPE_GDPR_PROCESSING,
                        view.getViewById(id) as CLMSwitch,
                        "$content",
                        "$format"
                    ),
                    "CLNMN",
                    true
                )
            }
        }
    }

    /**
     * Delegates to the router; no presenter state is reset here.
     */
    override fun onPreviousScreen() {
        router.previousScreen()
    }

    /**
     * Builds the first page when the state carries social enrollment values. The !! throws if
     * socialEnrollmentValues is null, and generateEnrollSteps calls this only after checking that
     * it is not. The page holds email, birth date, phone and a next button, with none of the
     * predefined attributes, password or hidden mobile records.
     */
    private fun generateEnrollFirstStepsForSocial(state: CloudEnrollmentContract.CloudEnrollViewState): ArrayList<EnrollRecordData> {
        val socialEnrollmentValues = state.socialEnrollmentValues!!
        val context = view.context

        val list = arrayListOf<EnrollRecordData>()

        // Prefilled with the social email, or "" when there is none. Validation always uses
        // CLMValidator.EMAIL_REGEX here, not state.emailPattern, and blackListDomain is passed as
        // it stands, without the empty-list fallback the predefined EMAIL record uses.
        val emailRecord = EnrollRecordData(
            "email",
            label = context.getString(EnrollmentR.string.labels_cma_core_common_data_email),
            value = socialEnrollmentValues.email ?: "",
            additionalData = state.blackListDomain,
            error = context.getString(R.string.labels_cloud_email_error_invalid),
            value_regex = CLMValidator.EMAIL_REGEX,
            type = EnrollRecordType.ACCOUNT_DETAIL_TEXT
        )
        list.add(emailRecord)
        // Carries customerMinimalAge in a one-element list without the default of 18 that the
        // predefined BIRTH_DATE record applies.
        val birthDateRecord = EnrollRecordData(
            "birthDate",
            label = context.getString(R.string.labels_cma_core_common_data_customer_birthDate),
            additionalData = arrayListOf(state.customerMinimalAge),
            type = EnrollRecordType.DATA_PICKER
        )
        list.add(birthDateRecord)
        val phoneRecord = EnrollRecordData(
            "mobilePhone",
            label = context.getString(R.string.labels_cma_core_common_data_address_phoneNumber),
            required = true,
            additionalData = state.phonePrefix,
            type = EnrollRecordType.ACCOUNT_DETAIL_NUMBER
        )
        list.add(phoneRecord)

        // If the social page ends up as the last page, generateEnrollSteps turns this button into
        // the enroll button and replaces its id and label.
        val buttonRecord = EnrollRecordData(
            EnrollContract.BUTTON_NEXT_ID,
            label = "Next",
            type = EnrollRecordType.BUTTON
        )
        list.add(buttonRecord)

        return list
    }

    /**
     * Builds the pages in a fixed order, each added only when it has content: the first page
     * (social or predefined), additional information (custom attributes), consents (terms and
     * GDPR), communications, third-party communications, marketing communications and biometrics.
     * titles gets one entry per added page in the same order. Keys are newly inflated views, so
     * every call returns new views, and LinkedHashMap keeps insertion order as page order. The map
     * always holds the first page, so it is never empty.
     */
    override fun generateEnrollSteps(state: CloudEnrollmentContract.CloudEnrollViewState): LinkedHashMap<View, List<EnrollRecordData>> {
        var phonePrefix: String? = null
        // Resets titles to the account title alone, so repeated builds don't pile up titles and
        // index i still names page i.
        titles.clear()
        titles.add(view.context.getString(R.string.labels_cloud_enrollment_step_accountInfo))
        // Captures the consent terms that onButtonClicked later uses for its dialogs; a rebuild
        // from a new state replaces them.
        consentList = state?.tacAcceptance
        val context = view.context

        // When this injected name is blank, the communications and biometrics texts use fallbacks
        // instead of formatting it in.
        val programmeName: String =
            injector(context).with("loyaltyProgrammeName").instance<CloudContentModel>().value

        val steps = LinkedHashMap<View, List<EnrollRecordData>>()
        val commChannelsList: List<Dictionary>? = state?.communicationChannels
        // Asked once per build; true adds the biometrics page as the last page.
        val doSupportBiometric = biometric.doSupportBiometric()
        // Holds the most recently inflated layout. Both branches of the first-page choice assign
        // it, so later pages can always read stepView.context for injector lookups and title
        // strings.
        var stepView: View
        // Set when a mobile phone number field is part of the predefined attributes
        var hasPhoneNumber = false

        // Social values replace the predefined page entirely. hasPhoneNumber then stays false, so
        // "M" channel switches are left out of the communication pages even though the social page
        // has a phone field.
        if (state?.socialEnrollmentValues != null) {
            stepView =
                LayoutInflater.from(context)
                    .inflate(R.layout.screen_enrollment_cloud_step_social, null)
            steps[stepView] = generateEnrollFirstStepsForSocial(state)
        } else {
            val thisList = arrayListOf<EnrollRecordData>()

            // Looked up before the attribute loop, so the MOBILE_PHONE_NUMBER record sees the
            // prefix label whatever the attribute order. It is the label of the first
            // MOBILE_PHONE_NUMBER_PREFIX attribute, or null.
            state?.predefinedAttributes?.let { thisState ->
                phonePrefix =
                    thisState.filter { it.code == "MOBILE_PHONE_NUMBER_PREFIX" }.firstOrNull()?.label
            }

            if (state != null) {
                state.predefinedAttributes?.forEach {

                    var enrollRecordData: EnrollRecordData? = null

                    // An attribute with a non-empty values list or a dictionary entry for its code
                    // is switched to the list type "L". The change is written onto the attribute
                    // object in the state. Records that copy it.valueType (LANGUAGE, EMAIL, LOGIN,
                    // COUNTRY, names and the generic branch) pick it up; the others set their own
                    // type.
                    if (it.constraints.valuesList?.isNotEmpty() == true) {
                        it.valueType = "L"
                    }

                    if (state.dictionariesMap?.get(it.code) != null) {
                        it.valueType = "L"
                    }
                    // Each record looks up its layout in predefinedLayoutMap by attribute code and
                    // gets null when the code has no entry; required is true only for acceptance
                    // level "M".
                    when (it.code) {
                        "INVITATION_KEY" ->
                            if (state.isShowMemberGetMember) {
                                // Built only when the state enables member-get-member; otherwise
                                // this code matches its own branch and produces no record. The
                                // pattern accepts any character, newlines included, zero to five
                                // times.
                                enrollRecordData = EnrollRecordData(
                                    "invitationKey",
                                    CloudEnrollmentContract.predefinedLayoutMap[it.code],
                                    label = it.label,
                                    required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                                    error = context.getString(R.string.labels_cma_member_get_member_code_invalid),
                                    valueType = "INVITATION_KEY",
                                    value_regex = Regex("[\\w\\W]{0,5}"),
                                    type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                                )
                            }
                        "MOBILE_PHONE_NUMBER" -> {
                            // With a prefix label the field label becomes label, "???" and the
                            // prefix, and the type becomes PHONE_PREFIX. For example, "Mobile"
                            // with prefix "Code" gives "Mobile???Code". Without a prefix the label
                            // stays as is and the type is PHONE.
                            enrollRecordData = EnrollRecordData(
                                it.formField,
                                CloudEnrollmentContract.predefinedLayoutMap[it.code],
                                label = if (phonePrefix == null) it.label else "${it.label}???$phonePrefix",
                                value = it.constraints.defaultValue,
                                required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                                additionalData = state.phonePrefix ?: emptyList(),
                                dictionary = state.dictionariesMap[it.code]?.toList(),
                                valueType = if (phonePrefix == null) "PHONE" else "PHONE_PREFIX",
                                type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                            )
                            // Gates the "M" channel switch on all three communication pages.
                            hasPhoneNumber = true
                        }
                        "LANGUAGE" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = state.languageCode ?: defaultCountry,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            dictionary = state.dictionariesMap[it.code]?.toList(),
                            valueType = it.valueType,
                            type = EnrollRecordType.NOT_VIEW
                        )
                        "SALUTATION" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = it.constraints.defaultValue,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            dictionary = state.titles,
                            valueType = "L",
                            type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                        )
                        "EMAIL" -> {
                            // A server pattern is compiled with Regex, and Regex throws
                            // PatternSyntaxException if the string is not a valid pattern; a null
                            // pattern falls back to CLMValidator.EMAIL_REGEX.
                            val value = state.emailPattern?.let { Regex(it) } ?: CLMValidator.EMAIL_REGEX
                            // Blacklisted domains default to an empty list, and the validation
                            // regex follows the same pattern-or-default rule as above.
                            enrollRecordData = EnrollRecordData(
                                it.formField,
                                CloudEnrollmentContract.predefinedLayoutMap[it.code],
                                label = it.label,
                                value = it.constraints.defaultValue,
                                required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                                additionalData = state.blackListDomain ?: emptyList(),
                                error = context.getString(R.string.labels_cloud_email_error_invalid),
                                dictionary = state.dictionariesMap[it.code]?.toList(),
                                valueType = it.valueType,
                                value_regex = state.emailPattern?.let { Regex(it) }
                                    ?: CLMValidator.EMAIL_REGEX,
                                type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                            )
                        }
                        "LOGIN" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = it.constraints.defaultValue,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            dictionary = state.dictionariesMap[it.code]?.toList(),
                            valueType = it.valueType,
                            type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                        )
                        "COUNTRY" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = state.countryCode ?: defaultCountry,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            dictionary = state.dictionariesMap[it.code]?.toList(),
                            valueType = it.valueType,
                            type = EnrollRecordType.NOT_VIEW
                        )
                        "FIRST_NAME" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = it.constraints.defaultValue,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            dictionary = state.dictionariesMap[it.code]?.toList(),
                            valueType = it.valueType,
                            type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                        )
                        "LAST_NAME" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = it.constraints.defaultValue,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            dictionary = state.dictionariesMap[it.code]?.toList(),
                            valueType = it.valueType,
                            type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                        )
                        "MOBILE_PHONE_NUMBER_PREFIX" ->
                            enrollRecordData = EnrollRecordData(
                                it.formField,
                                CloudEnrollmentContract.predefinedLayoutMap[it.code],
                                label = it.label,
                                value = it.constraints.defaultValue,
                                required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                                dictionary = state.dictionariesMap[it.code]?.toList(),
                                valueType = "L",
                                type = EnrollRecordType.NOT_VIEW
                            )
                        "BIRTH_DATE" -> enrollRecordData = EnrollRecordData(
                            it.formField,
                            CloudEnrollmentContract.predefinedLayoutMap[it.code],
                            label = it.label,
                            value = it.constraints.defaultValue,
                            required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                            additionalData = arrayListOf(state.customerMinimalAge ?: 18),
                            error = context.getString(R.string.labels_cma_core_validation_fieldRequired),
                            dictionary = state.dictionariesMap[it.code]?.toList(),
                            valueType = "BIRTH",
                            type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                        )
                        "GENDER" -> {
                            val genders = if (state.dictionariesMap.containsKey("GENDERS"))
                                state.dictionariesMap["GENDERS"] as List<Any>
                            else emptyList<Any>()

                            // The record's dictionary comes from the dictionariesMap entry for the
                            // attribute's own code, and its type is always "L".
                            enrollRecordData = EnrollRecordData(
                                it.formField,
                                CloudEnrollmentContract.predefinedLayoutMap[it.code],
                                label = it.label,
                                value = it.constraints.defaultValue,
                                required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                                dictionary = state.dictionariesMap[it.code]?.toList(),
                                valueType = "L",
                                type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                            )
                        }

                        else ->
                            if (!CloudMemberAttributes.notToShow.contains(it.code)) {
                                // Codes listed in CloudMemberAttributes.notToShow produce no
                                // record. Codes with their own branch never reach this check, so
                                // an INVITATION_KEY hidden by the member-get-member flag is
                                // skipped in its own branch instead.
                                enrollRecordData = EnrollRecordData(
                                    it.formField,
                                    CloudEnrollmentContract.predefinedLayoutMap[it.code],
                                    label = it.label,
                                    value = it.constraints.defaultValue,
                                    required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                                    dictionary = state.dictionariesMap[it.code]?.toList(),
                                    valueType = it.valueType,
                                    type = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
                                )
                            }
                    }

                    // Only non-null records are kept, so the page follows the attribute order
                    // minus skipped codes.
                    enrollRecordData?.let { record -> thisList.add(record) }
                    ClmLogger.log("ATT123 ENROLL ${thisList.size}")

                }
            }

            // The password policy list is passed only when non-empty; an empty or null list
            // becomes null.
            val passwordRecord = EnrollRecordData(
                "password",
                label = context.getString(R.string.labels_cma_core_common_data_password),
                dictionary = if (state?.passwordPolicyList.isNullOrEmpty()) null else state?.passwordPolicyList,
                type = EnrollRecordType.ACCOUNT_PASSWORD
            )

            thisList.add(passwordRecord)

            // NOT_VIEW records carry values with no visible control; a missing mobileId or
            // mobileSystem becomes "".
            thisList.add(
                EnrollRecordData(
                    id = "mobileId",
                    label = "",
                    value = state?.mobileId ?: "",
                    type = EnrollRecordType.NOT_VIEW
                )
            )

            thisList.add(
                EnrollRecordData(
                    id = "mobileSystem",
                    label = "",
                    value = state?.mobileSystem ?: "",
                    type = EnrollRecordType.NOT_VIEW
                )
            )
            // Injected intro text is used when it is not blank; otherwise the resource description
            // string is used.
            val descriptionMain = injector(context).with("createAccountMain").instance<CloudContentModel>()
            thisList.add(
                EnrollRecordData(
                    id = "description",
                    label = if (descriptionMain.value.isBlank())
                        context.getString(R.string.labels_cma_enroll_enroll_data_username_description)
                    else
                        descriptionMain.value,
                    value = "",
                    required = false,
                    type = EnrollRecordType.LABEL
                )
            )
            // The predefined page's next button; it becomes the enroll button when no later page
            // is added.
            val nextButtonRecord = EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            )
            thisList.add(nextButtonRecord)
            // This inflated layout, not the later step-one layout, is the key of the first page.
            val predefinedView =
                LayoutInflater.from(context).inflate(R.layout.cloud_enroll_predefined, null)
            steps[predefinedView] = thisList

            // Account details list; it is built but not added to the steps
            val accountDetailsList = arrayListOf<EnrollRecordData>()
            accountDetailsList.add(
                EnrollRecordData(
                    id = "description",
                    label = if (descriptionMain.value.isBlank())
                        context.getString(R.string.labels_cma_enroll_enroll_data_username_description)
                    else
                        descriptionMain.value,
                    value = "",
                    required = false,
                    type = EnrollRecordType.LABEL
                )
            )

            val accountDetailNameEnrollRecordData = EnrollRecordData(
                "firstName",
                label = context.getString(R.string.labels_cma_core_common_data_customer_firstname),
                value = "",
                type = EnrollRecordType.ACCOUNT_DETAIL_TEXT
            )
            accountDetailsList.add(accountDetailNameEnrollRecordData)

            accountDetailsList.add(
                EnrollRecordData(
                    id = "country",
                    label = "",
                    value = state?.countryCode ?: defaultCountry,
                    type = EnrollRecordType.NOT_VIEW
                )
            )

            accountDetailsList.add(
                EnrollRecordData(
                    id = "language",
                    label = "",
                    value = state?.languageCode ?: defaultCountry,
                    type = EnrollRecordType.NOT_VIEW
                )
            )

            val accountDetailLastNameEnrollRecordData = EnrollRecordData(
                "lastName",
                label = context.getString(R.string.labels_cma_core_common_data_customer_lastname),
                value = "",
                type = EnrollRecordType.ACCOUNT_DETAIL_TEXT
            )
            accountDetailsList.add(accountDetailLastNameEnrollRecordData)

            val login = EnrollRecordData(
                "login",
                label = context.getString(R.string.labels_cma_core_common_data_customer_username),
                required = true,
                error = context.getString(R.string.labels_cma_core_validation_pattern),
                value_regex = if (state?.customLogin?.aliasPattern.isNullOrBlank()) CLMValidator.ALL_REGEX else "^[${state?.customLogin?.aliasPattern}]+?$".toRegex(),
                valuesList = listOf(CLMValidator.generateMinMaxLength(state?.customLogin?.aliasMinLength, state?.customLogin?.aliasMaxLength) to context.getString(
                    R.string.labels_cma_core_validation_length,
                    state?.customLogin?.aliasMinLength,
                    state?.customLogin?.aliasMaxLength
                )),
                type = EnrollRecordType.ACCOUNT_DETAIL_TEXT
            )
            accountDetailsList.add(login)


            val email = EnrollRecordData(
                "email",
                label = context.getString(EnrollmentR.string.labels_cma_core_common_data_email),
                additionalData = state?.blackListDomain ?: emptyList(),
                error = context.getString(R.string.labels_cloud_email_error_invalid),
                value_regex = state?.emailPattern?.let { Regex(it) }
                    ?: CLMValidator.EMAIL_REGEX,
                type = EnrollRecordType.ACCOUNT_DETAIL_TEXT
            )
            accountDetailsList.add(email)


            val gender = EnrollRecordData(
                "gender",
                label = context.getString(EnrollmentR.string.labels_cma_core_common_data_customer_gender),
                dictionary = if (state != null && state.dictionariesMap.containsKey("GENDERS"))
                    state.dictionariesMap["GENDERS"] as List<Any>
                else emptyList<Any>(),
                type = EnrollRecordType.SPINNER
            )
            accountDetailsList.add(gender)


            val phoneNumberEnrollment = EnrollRecordData(
                "mobilePhone",
                label = context.getString(R.string.labels_cma_core_common_data_address_phoneNumber),
                required = true,
                additionalData = state?.phonePrefix ?: emptyList(),
                type = EnrollRecordType.ACCOUNT_DETAIL_NUMBER
            )
            accountDetailsList.add(phoneNumberEnrollment)



            val birthDateEnrollment = EnrollRecordData(
                "birthDate",
                label = context.getString(R.string.labels_cma_core_common_data_customer_birthDate),
                additionalData = arrayListOf(state?.customerMinimalAge ?: 18),
                type = EnrollRecordType.DATA_PICKER
            )
            accountDetailsList.add(birthDateEnrollment)



            val passwordRecord2 = EnrollRecordData(
                "password",
                label = context.getString(R.string.labels_cma_core_common_data_password),
                dictionary = if (state?.passwordPolicyList.isNullOrEmpty()) null else state?.passwordPolicyList,
                type = EnrollRecordType.ACCOUNT_PASSWORD
            )

            accountDetailsList.add(passwordRecord2)

            val buttonRecord = EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            )
            accountDetailsList.add(buttonRecord)
            // The step-one layout assigned here is never a key of steps; later code uses only its
            // context.
            stepView =
                LayoutInflater.from(context).inflate(R.layout.screen_enrollment_cloud_step_one, null)
        }

        // Custom attributes make up the additional-information page, each with its raw code as
        // record id.
        var thisList = arrayListOf<EnrollRecordData>()

        state?.let {
            // Only a non-empty values list switches the type to "L" here, with no dictionary
            // check, and that list is also the record's dictionary.
            it.customAttributes?.forEach { it ->

                if (it.constraints.valuesList?.isNotEmpty() == true) {
                    it.valueType = "L"
                }

                thisList.add(
                    EnrollRecordData(
                        id = it.code,
                        label = it.label,
                        value = it.constraints.defaultValue,
                        required = getProperFlagForAcceptanceLevel(it.acceptanceLevel),
                        dictionary = it.constraints.valuesList,
                        valueType = it.valueType,
                        type = EnrollRecordType.FROM_ATTRIBUTE
                    )
                )
            }
        }

        // The page and its title are added only when at least one custom attribute exists, and the
        // title is appended first so titles and pages stay aligned.
        if (thisList.isNotEmpty()) {
            titles.add(stepView.context.getString(R.string.labels_cloud_enrollment_step_additionalInformation))
            val buttonRecord = EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            )
            thisList.add(buttonRecord)
            stepView =
                LayoutInflater.from(context)
                    .inflate(R.layout.cloud_enroll_additional_informations, null)
            steps[stepView] = thisList
        }

        // A fresh list starts the consent page, which collects the terms and the two GDPR
        // consents.
        thisList = arrayListOf()
        // The terms switch is added only when its acceptance level is non-blank. It is paired with
        // a hidden record holding currentVersion as text, and a null version becomes "null".
        if (!consentList?.loyalty?.termsAndConditions?.acceptanceLevel.isNullOrBlank()) {

            // Non-empty injected text replaces the label; otherwise the description is templated
            // in, so a null description shows "null".
            val thisString = injector(stepView.context).with("consentsT&Cs").instance<CloudContentModel>().value
            val loyaltyTC = EnrollRecordData(
                id = "termsAndConditionsmemberConsent",
                type = EnrollRecordType.SWITCH,
                label = if (thisString.isNotEmpty()) thisString else "${consentList?.loyalty?.termsAndConditions?.description}",
                required = getProperFlagForAcceptanceLevel(consentList?.loyalty?.termsAndConditions?.acceptanceLevel)
            )
            thisList.add(loyaltyTC)

            val loyaltyTCAcceptedVersion = EnrollRecordData(
                id = "termsAndConditionsacceptedVersion",
                type = EnrollRecordType.NOT_VIEW,
                value = consentList?.loyalty?.termsAndConditions?.currentVersion.toString()
            )
            thisList.add(loyaltyTCAcceptedVersion)
        }

        // Profiling and processing are independent; either or both can be present under gdpr.
        if (consentList?.gdpr != null) {
            if (consentList?.gdpr?.personalDataProfiling != null) {

                val thisString2 = injector(stepView.context).with("consentsProfiling").instance<CloudContentModel>().value
                val profileRecord = EnrollRecordData(
                    id = "customerProfilingmemberConsent",
                    type = EnrollRecordType.SWITCH,
                    label = if (thisString2.isNotEmpty()) thisString2 else "${consentList?.gdpr?.personalDataProfiling?.description}",
                    required = getProperFlagForAcceptanceLevel(consentList?.gdpr?.personalDataProfiling?.acceptanceLevel)
                )
                thisList.add(profileRecord)

                val profileAcceptedVersion = EnrollRecordData(
                    id = "customerProfilingacceptedVersion",
                    type = EnrollRecordType.NOT_VIEW,
                    value = consentList?.gdpr?.personalDataProfiling?.currentVersion.toString(),
                )
                thisList.add(profileAcceptedVersion)
            }
            if (consentList?.gdpr?.personalDataProcessing != null) {
                val thisString = injector(stepView.context).with("consentsProcessing").instance<CloudContentModel>().value
                val personalRecord = EnrollRecordData(
                    id = "gdprmemberConsent",
                    type = EnrollRecordType.SWITCH,
                    label = if (thisString.isNotEmpty()) thisString else "${consentList?.gdpr?.personalDataProcessing?.description}",
                    required = getProperFlagForAcceptanceLevel(consentList?.gdpr?.personalDataProcessing?.acceptanceLevel)
                )
                thisList.add(personalRecord)
                val personalAcceptedVersion = EnrollRecordData(
                    id = "gdpracceptedVersion",
                    type = EnrollRecordType.NOT_VIEW,
                    value = consentList?.gdpr?.personalDataProcessing?.currentVersion.toString()
                )
                thisList.add(personalAcceptedVersion)
            }
        }

        // With at least one consent record the page gets a next button, its title and a fresh
        // layout. The title and introduction labels of that layout are replaced only by non-empty
        // injected texts.
        if (thisList.isNotEmpty()) {
            val buttonRecord = EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            )
            thisList.add(buttonRecord)

            titles.add(stepView.context.getString(R.string.labels_cloud_enrollment_step_consent))
            stepView =
                LayoutInflater.from(context).inflate(R.layout.screen_enrollment_cloud_step_two, null)
            val thisString = injector(stepView.context).with("consentsTitle").instance<CloudContentModel>().value
            val thisString2 = injector(stepView.context).with("consentsIntroduction").instance<CloudContentModel>().value
            // findViewById returns null if the layout lacks these ids, and calling setText on that
            // result would throw.
            if (thisString.isNotEmpty()) { stepView.findViewById<CLMLabel>(R.id.titleStepTwo).setText(thisString); }
            if (thisString2.isNotEmpty()) { stepView.findViewById<CLMLabel>(R.id.descriptionStepTwo).setText(thisString2); }

            steps[stepView] = thisList
        }

        // A fresh list starts the communications page.
        thisList = arrayListOf()

        // Shared by all three communication pages; when not blank it becomes the main label of
        // each of them, replacing their own texts.
        val communicationsIntroduction: String = injector(stepView.context).with("consentsCommunicationIntroduction").instance<CloudContentModel>().value

        // The communications page is added whenever the consent exists, even with no channels,
        // because the labels, the hidden version record and the button are added anyway.
        if (consentList?.loyalty?.communications != null) {

            // A non-blank programme name picks the formatted resource string; otherwise the
            // consent description is templated in. For example, with both the name and the
            // introduction blank and a null description, the main label reads "null".
            val tempText: String =
                if (programmeName.isBlank())
                    "${consentList?.loyalty?.communications?.description}"
                else
                    context.resources.getString(
                        R.string.labels_cloud_enroll_communications,
                        programmeName
                    )

            val mainTitleText: String = if (communicationsIntroduction.isNotBlank())
                communicationsIntroduction
            else
                tempText

            // Blank injected text, including whitespace only, becomes "", so "  " gives an empty
            // second label.
            val secondTitleText: String = injector(stepView.context).with("consentsProgrammeCommunication").instance<CloudContentModel>().value.let {
                if (it.isBlank()) {
                    ""
                } else it
            }

            // This id matches a branch of onButtonClicked, so tapping the label opens the
            // communications dialog.
            thisList.add(EnrollRecordData(
                id = "communicationsmemberConsent",
                type = EnrollRecordType.LABEL,
                label = mainTitleText
            ))

            thisList.add(EnrollRecordData(
                id = "communicationsmemberConsentSecond",
                type = EnrollRecordType.LABEL,
                label = secondTitleText
            ))
            val loyaltyCommunicationAcceptedVersion = EnrollRecordData(
                id = "communicationsacceptedVersion",
                type = EnrollRecordType.NOT_VIEW,
                value = consentList?.loyalty?.communications?.currentVersion.toString()
            )
            thisList.add(loyaltyCommunicationAcceptedVersion)

            // One switch per channel; the mobile channel only when a phone number field exists
            if (!consentList?.loyalty?.communications?.communicationChannels.isNullOrEmpty() && !commChannelsList.isNullOrEmpty()) {
                consentList?.loyalty?.communications?.communicationChannels?.forEach {
                    val code = it.code
                    // Every channel switch shares the consent's acceptance level, so all of them
                    // are required or none are; the !! depends on the enclosing null check.
                    val acceptanceLevel = getProperFlagForAcceptanceLevel(consentList?.loyalty?.communications!!.acceptanceLevel)
                    // Only the "M" channel carries phone prefixes; every other channel gets an
                    // empty list.
                    val additionalData: List<Dictionary> = if (it.code == "M") state?.phonePrefix ?: emptyList() else emptyList()
                    // The label is the value of the dictionary entry whose code matches the
                    // channel, or "" when there is none.
                    val dictionaryElement = commChannelsList.firstOrNull { it2 -> it.code == it2.code }
                    val label = dictionaryElement?.value ?: ""

                    // additionalID groups the switches of this page under a single parent id,
                    // distinct from the third-party and marketing pages.
                    var record = EnrollRecordData(
                        id = code,
                        type = EnrollRecordType.SWITCH,
                        label = label,
                        required = acceptanceLevel,
                        additionalData = additionalData,
                        additionalID = "commChannelsListParent"
                    )

                    // Consent channels ["E", "M"] with no phone field yield only the "E" switch;
                    // with a phone field, both are added.
                    if ((it.code != "M")) {
                        thisList.add(
                            record
                        )
                    } else {
                        if (hasPhoneNumber)
                            thisList.add(
                                record
                            )
                    }
                }

            }

            thisList.add(EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            ))

            stepView =
                LayoutInflater.from(context)
                    .inflate(R.layout.screen_enrollment_cloud_step_communication, null)

            // A predefined LOYALTY_PROGRAM_COMMUNICATIONS attribute's label is the page title;
            // otherwise the resource title is used.
            val predefinedCommunicationTitle = state?.predefinedAttributes?.firstOrNull { predef -> predef.code == "LOYALTY_PROGRAM_COMMUNICATIONS" }?.label

            steps[stepView] = thisList

            // assigning title
            if (predefinedCommunicationTitle == null)
                titles.add(stepView.context.getString(R.string.labels_cloud_tac_communications)) else titles.add(predefinedCommunicationTitle)

            // Cleared so the next page starts empty.
            thisList = arrayListOf()
        }

        // Third-party page, built like the communications page with its own ids, parent id and
        // fallback text.
        if (consentList?.loyalty?.thirdPartyCommunications != null) {

            // The programme-name rule for the fallback is the same as on the communications page.
            val tempText: String = if (programmeName.isBlank())
                "${consentList?.loyalty?.thirdPartyCommunications?.description}"
            else
                context.resources.getString(
                    R.string.labels_cloud_enroll_thirdparty,
                    programmeName
                )

            val mainTitleText: String = if (communicationsIntroduction.isNotBlank())
                communicationsIntroduction
            else
                tempText

            // Same injected tag that onButtonClicked writes onto the tapped third-party label.
            val secondTitleText: String = injector(stepView.context).with("consentsPartnerCommunication").instance<CloudContentModel>().value.let {
                if (it.isBlank()) {
                    ""
                } else it
            }

            thisList.add(EnrollRecordData(
                id = "thirdPartyCommunicationsmemberConsent",
                type = EnrollRecordType.LABEL,
                label = mainTitleText
            ))

            thisList.add(EnrollRecordData(
                id = "thirdPartyCommunicationsmemberConsentSecond",
                type = EnrollRecordType.LABEL,
                label = secondTitleText
            ))
            val loyaltyThirdPartyCommunicationAcceptedVersion = EnrollRecordData(
                id = "thirdPartyCommunicationsacceptedVersion",
                type = EnrollRecordType.NOT_VIEW,
                value = consentList?.loyalty?.thirdPartyCommunications?.currentVersion.toString()
            )
            thisList.add(loyaltyThirdPartyCommunicationAcceptedVersion)

            // The channel switches follow the same rules as the communications page, including the
            // phone-field condition for "M".
            if (!consentList?.loyalty?.thirdPartyCommunications?.communicationChannels.isNullOrEmpty() && !commChannelsList.isNullOrEmpty()) {
                consentList?.loyalty?.thirdPartyCommunications?.communicationChannels?.forEach {
                    val code = it.code
                    // The required flag comes from the third-party consent's acceptance level for
                    // every channel.
                    val acceptanceLevel = getProperFlagForAcceptanceLevel(consentList?.loyalty?.thirdPartyCommunications!!.acceptanceLevel)
                    val additionalData: List<Dictionary> = if (it.code == "M") state?.phonePrefix ?: emptyList() else emptyList()
                    val label = commChannelsList.firstOrNull { it2 -> it.code == it2.code }?.value ?: ""


                    var record = EnrollRecordData(
                        id = code,
                        type = EnrollRecordType.SWITCH,
                        label = label,
                        required = acceptanceLevel,
                        additionalData = additionalData,
                        additionalID = "commThirdPartyChannelsListParent"
                    )

                    if ((it.code != "M")) {
                        thisList.add(
                            record
                        )
                    } else {
                        if (hasPhoneNumber)
                            thisList.add(
                                record
                            )
                    }
                }

            }

            thisList.add(EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            ))

            stepView =
                LayoutInflater.from(context)
                    .inflate(R.layout.screen_enrollment_cloud_step_tp_communication, null)

            // The third-party layout becomes the key of this page.
            steps.put(stepView, thisList)


            val predefinedThirdPartyCommunicationTitle = state?.predefinedAttributes?.firstOrNull { predef -> predef.code == "THIRD_PARTY_COMMUNICATIONS" }?.label

            // Putting the same key again only replaces its value with the same list, so the page
            // count does not change.
            steps.put(stepView, thisList)

            // A predefined THIRD_PARTY_COMMUNICATIONS label is the title; otherwise the resource
            // title is used.
            if (predefinedThirdPartyCommunicationTitle == null)
                titles.add(stepView.context.getString(R.string.labels_cloud_tac_thirdPartyCommunications)) else titles.add(predefinedThirdPartyCommunicationTitle)

            thisList = arrayListOf()
        }

        // Marketing page; its fallback text depends on the description, not on the programme name.
        if (consentList?.loyalty?.marketingCommunications != null) {

            // The resource string is used when the description is null, empty or whitespace.
            val tempText: String = if (!consentList?.loyalty?.marketingCommunications?.description.isNullOrBlank())
                "${consentList?.loyalty?.marketingCommunications?.description}"
            else context.resources.getString(
                R.string.labels_cloud_enroll_marketing
            )

            // As on the other two pages, a non-blank shared introduction wins over the page's own
            // text.
            val mainTitleText: String = if (communicationsIntroduction.isNotBlank())
                communicationsIntroduction
            else
                tempText

            // Same injected tag that onButtonClicked writes onto the tapped marketing label.
            val secondTitleText: String = injector(stepView.context).with("consentsMarketingCommunications").instance<CloudContentModel>().value.let {
                if (it.isBlank()) {
                    ""
                } else it
            }

            thisList.add(EnrollRecordData(
                id = "marketingCommunicationsmemberConsent",
                type = EnrollRecordType.LABEL,
                label = mainTitleText
            ))

            thisList.add(EnrollRecordData(
                id = "marketingCommunicationsmemberConsentSecond",
                type = EnrollRecordType.LABEL,
                label = secondTitleText
            ))
            val loyaltyMarketingCommuncationAcceptedVersion = EnrollRecordData(
                id = "marketingCommunicationsacceptedVersion",
                type = EnrollRecordType.NOT_VIEW,
                value = consentList?.loyalty?.marketingCommunications?.currentVersion.toString()
            )
            thisList.add(loyaltyMarketingCommuncationAcceptedVersion)

            // Marketing channel switches follow the same rules, under their own parent id.
            if (!consentList?.loyalty?.marketingCommunications?.communicationChannels.isNullOrEmpty() && !commChannelsList.isNullOrEmpty()) {
                consentList?.loyalty?.marketingCommunications?.communicationChannels?.forEach {
                    val code = it.code
                    // The marketing consent's acceptance level sets the required flag of every
                    // channel switch.
                    val acceptanceLevel = getProperFlagForAcceptanceLevel(consentList?.loyalty?.marketingCommunications!!.acceptanceLevel)
                    val additionalData: List<Dictionary> = if (it.code == "M") state?.phonePrefix ?: emptyList() else emptyList()
                    val label = commChannelsList.firstOrNull { it2 -> it.code == it2.code }?.value ?: ""


                    var record = EnrollRecordData(
                        id = code,
                        type = EnrollRecordType.SWITCH,
                        label = label,
                        required = acceptanceLevel,
                        additionalData = additionalData,
                        additionalID = "commMarketingChannelsListParent"
                    )
                    if ((it.code != "M")) {
                        thisList.add(
                            record
                        )
                    } else {
                        if (hasPhoneNumber)
                            thisList.add(
                                record
                            )
                    }
                }
            }

            thisList.add(EnrollRecordData(
                EnrollContract.BUTTON_NEXT_ID,
                label = context.getString(R.string.labels_cma_core_action_next),
                type = EnrollRecordType.BUTTON
            ))
            stepView =
                LayoutInflater.from(context)
                    .inflate(R.layout.screen_enrollment_cloud_step_marketing_communication, null)
            // The marketing layout becomes this page's key, and putting it again below leaves the
            // count unchanged.
            steps.put(stepView, thisList)


            val predefinedMarketingCommunicationTitle = state?.predefinedAttributes?.firstOrNull { predef -> predef.code == "MARKETING_COMMUNICATIONS" }?.label

            steps.put(stepView, thisList)

            // A predefined MARKETING_COMMUNICATIONS label is the title; otherwise the resource
            // title is used.
            if (predefinedMarketingCommunicationTitle == null)
                titles.add(stepView.context.getString(R.string.labels_cloud_tac_marketingCommunications)) else titles.add(predefinedMarketingCommunicationTitle)


        }

        // The biometrics page is always last. Its button already carries the enroll id and the
        // done label, so the renaming below finds no next button on it.
        if (doSupportBiometric) {
            // A blank programme name is formatted in as "", so the text is built from the same
            // resource either way.
            val finalBioText: String = if (programmeName.isBlank()) {
                context.resources.getString(
                    R.string.labels_cloud_enrollment_biometricsInfo1,
                    ""
                )
            } else {
                context.resources.getString(
                    R.string.labels_cloud_enrollment_biometricsInfo1,
                    programmeName
                )
            }
            val list = arrayListOf<EnrollRecordData>()
            // An optional switch; enroll reads its value by the "biometric" id.
            list.add(
                EnrollRecordData(
                    id = "biometric",
                    required = false,
                    type = EnrollRecordType.SWITCH
                )
            )
            list.add(
                EnrollRecordData(
                    id = "biometricLabel",
                    type = EnrollRecordType.LABEL,
                    label = finalBioText
                )
            )
            list.add(
                EnrollRecordData(
                    id = EnrollContract.BUTTON_ENROLL_ID,
                    type = EnrollRecordType.BUTTON,
                    label = context.getString(
                        R.string.labels_cma_core_action_done
                    )
                )
            )

            stepView =
                LayoutInflater.from(context)
                    .inflate(R.layout.screen_enrollment_cloud_step_biometrics, null)
            steps[stepView] = list
            titles.add(stepView.context.getString(R.string.labels_cloud_enrollment_biometrics))
        }

        // The next button of the last step becomes the enroll button
        val lastButton = steps.values.last().firstOrNull { it.id == EnrollContract.BUTTON_NEXT_ID }
        // The id and label of the last page's next button are changed in place. The button becomes
        // the enroll button only when the last page has a next button. For example, a form with
        // only the predefined page ends with an enroll button there.
        lastButton?.let {
            it.id = EnrollContract.BUTTON_ENROLL_ID
            it.label = stepView.context.getString(R.string.labels_cma_core_action_done)
        }

        return steps
    }

    /**
     * The records are packed into CloudEnrollmentData. The biometric switch value, or null when
     * there is no biometric record, is passed to the view model before onEnroll starts enrollment.
     */
    override fun enroll(enrollmentHelperList: List<EnrollRecordData>) {
        val data = CloudEnrollmentData()
        data.make(enrollmentHelperList)
        viewModel.setUseBiometrics(enrollmentHelperList.firstOrNull { it.id == "biometric" }?.value)
        viewModel.onEnroll(data)
    }

    /**
     * Only "M" maps to true. "O", null and any other value give false, so a missing acceptance
     * level makes a field optional.
     */
    private fun getProperFlagForAcceptanceLevel(acceptanceLevel: String?): Boolean {
        if (acceptanceLevel == "O") return false
        else if (acceptanceLevel == "M") return true
        return false
    }

    /**
     * Used by the enrollment error dialog before it clears the pressed flag.
     */
    private fun goBackOnError() {
        view.goBackOnError()
    }

    /**
     * Opens the invitation route with this presenter as its listener, using empty strings when no
     * promotion or field is present.
     */
    override fun onInvitationTermsClicked() {
        router.nextScreen(
            MemberGetMemberContract.JoinInvitationRoute(
                memberGetMemberPromotion?.invitedMemberExternalName ?: "",
                memberGetMemberPromotion?.invitedMemberExternalDescription ?: "",
                this)
        )
    }

    /**
     * Shows the promotion's terms, falling back to empty strings rather than the "null" text the
     * consent dialogs can show.
     */
    override fun openTermsConditions() {
        navigator.showCLMDialog(
            CloudProfilingDialog.newInstance(
                CLMProfilingDialog.MEMBER_GET_MEMBER_PROMOTIONS,
                null,
                memberGetMemberPromotion?.termsAndConditions?.content ?: "",
                memberGetMemberPromotion?.termsAndConditions?.contentFormat ?: ""
            ),
            "CLNMN",
            true
        )
    }

    /**
     * The base handler runs first, and the promotion is stored on every state. Without a social
     * login result, the view gets the state only when attributes are loaded and the state,
     * ignoring its promotion, does not equal formState. So a new promotion alone leaves the form
     * as it is. A social login result skips all of this and calls onSocialEnrollPressed, leaving
     * formState unchanged.
     */
    override fun onViewStateChanged(state: CloudEnrollmentContract.CloudEnrollViewState) {
        super.onViewStateChanged(state)
        memberGetMemberPromotion = state.memberGetMemberPromotion
        if (state.socialLoginResult == null) {
            if (state.haveAttributes && state.copy(memberGetMemberPromotion = null) != formState) {
                // Recorded before the view is updated, so an equal state arriving later does
                // nothing.
                formState = state.copy(memberGetMemberPromotion = null)
                view.setEnrollAttributes(state)
                // Clears the pressed flag once the new attributes are handed to the view.
                view.enrollPressed(false)
            }
        } else {
            view.onSocialEnrollPressed()
        }
    }

    /**
     * Only the two enrollment error types open a dialog; other ErrorResult types are ignored.
     */
    override fun handleErrorEvent(errorResult: ErrorResult) {
        when (errorResult) {
            is CloudEnrollmentContract.EnrollmentError -> {

                // The message is the cause's localizedMessage. Confirming goes back through the
                // view and then clears the pressed flag.
                navigator.showCLMDialog(
                    EnrollResponseDialog.getInstance(
                        view.context.resources.getString(R.string.labels_cma_core_error_dialog_title),
                        errorResult.cause.localizedMessage,
                        {
                            goBackOnError()
                            view.enrollPressed(false)
                        }, null
                    )
                )
            }

            is CloudEnrollmentContract.EnrollmentRequiredParametersError -> {
                // The body is the resource text, a space and the cause's message, and a null
                // message is appended as "null". The first action retries loading the attributes.
                // The second resolves a Router from the injector, not the router field, and goes
                // back.
                navigator.showCLMDialog(
                    EnrollResponseDialog.getInstance(
                        view.context.resources.getString(EnrollmentR.string.labels_cma_enroll_error_dialog_attributes_title),
                        view.context.resources.getString(
                            EnrollmentR.string.labels_cma_enroll_error_dialog_attributes_body
                        ) + " " + errorResult.cause.localizedMessage,
                        {
                            onAttributeError()
                            view.enrollPressed(false)
                        },
                        {
                            injector(view.context).instance<Architecture.Router>()
                                .previousScreen()
                        }
                    )
                )
            }
        }

    }

    /**
     * Every progress result marks enrollment as pressed, whatever its kind.
     */
    override fun handleProgressEvent(progressResult: ProgressResult) {
        view.enrollPressed(true)
    }

    /**
     * Only EnrollmentSuccess is handled. A secure enrollment shows a dialog with the header and
     * body read at construction and moves to SECURE_ROUTE from its callback; otherwise the router
     * goes straight to LOGIN_ROUTE.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {

        when (successResult) {
            is CloudEnrollmentContract.EnrollmentSuccess -> {
                if (successResult.isSecureEnrollment) {
                    navigator.showCLMDialog(
                        CloudSecureEnrollSuccess.getInstance(
                            secureDialogHeader,
                            secureDialogBody,
                            { router.nextScreen(SECURE_ROUTE) }
                        ),
                    )
                } else {
                    router.nextScreen(LOGIN_ROUTE)
                }
            }
        }
    }

    /**
     * Hiding progress clears the pressed flag set by handleProgressEvent.
     */
    override fun handleHideProgressEvent(hideProgressResult: HideProgressResult) {
        view.enrollPressed(false)
    }
}
