/*
 * Drives the cloud enrollment screen by loading parameters, dictionaries, member attributes,
 * restrictions, password rules and terms acceptance. RxJava combineLatest merges them into one
 * EnrollmentRequiredParameters value, and the form state is written once, after every
 * dictionary-backed predefined attribute has its dictionary. A social profile passed as JSON
 * pre-fills the form. A social login result inside that profile later supplies names and token
 * data to onEnroll. Enrollment runs through the enrollment use case, with an inner observer that
 * turns start, success and failure into view state changes and posted events.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.app.Application
import android.content.Context
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudParameterCode
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentData
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.cloud.parameters.toPasswordPolicies
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.instance
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.HashMap

class CloudEnrollmentViewModel(val app: Application, val socialProfileJson: String? = null) : BaseViewModel<CloudEnrollmentContract.CloudEnrollViewState>(app), CloudEnrollmentContract.CloudEnrollmentViewModel {

    /**
     * Guards the one-time state fill in the readiness subscriber. Once true, later emissions leave
     * the form state unchanged unless this is reset, including those started by getAttributes.
     */
    var isEnrollSet = false
    private val parametersUseCase: CloudContract.CloudParametersUseCase = injector(app).instance()
    private val useCase: CloudEnrollmentContract.CloudEnrollmentUseCase = injector(app).instance()
    private val socialUseCase: SocialContract.SocialUseCase = injector(app).instance()
    private val cloudUseCase: CloudContract.CloudUseCase = injector(app).instance()

    /**
     * Resolved only on first use, which is in getDictFromDomainForAttributes.
     */
    private val memberGetMemberUseCase: MemberGetMemberContract.MemberGetMemberUseCase by lazy { injector(app).instance<MemberGetMemberContract.MemberGetMemberUseCase>() }

    private val registrationFormAdapter: JsonAdapter<SocialContract.SocialProfile> = injector(app).instance<Moshi>().adapter(SocialContract.SocialProfile::class.java)

    private val context: Context = injector(app).instance()

    private var socialProfile: SocialContract.SocialProfile? = null


    /**
     * Loading starts as soon as the view model is built, so the screen does not have to call
     * getAttributes first.
     */
    init {
        getEnrollmentRequiredParameters()
        socialProfile = deserializeRegistrationForm(socialProfileJson)
    }

    /**
     * Holds one readiness flag per dictionary-backed predefined attribute.
     * getDictFromDomainForAttributes rebuilds it, and the observer in
     * getEnrollmentRequiredParameters combines it.
     */
    private val discIsReady = ArrayList<Observable<Boolean>>()

    /**
     * Maps attribute codes to dictionaries, plus a GENDERS entry. The same map instance is placed
     * in the view state, so later writes here show through it.
     */
    private val mapOfDictionary = HashMap<String, Collection<Dictionary>>()

    private fun getEnrollmentRequiredParameters() {
        // getToken returns null until a token has been generated; whatever it returns is passed on
        // unchanged as androidId.
        val androidId = FirebaseInstanceId.getInstance().token

        // This refresh runs on its own subscription, separate from the combine below.
        cloudUseCase.updateMemberProfileRestriction()
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)


        // Emits a Pair once both sources have emitted, and again whenever either of them changes.
        val languageParameters = Observables.combineLatest(
                parametersUseCase.getLocalPreferenceObservable("LANGUAGE_CODE"),
                parametersUseCase.getParameter("DEFAULT_COUNTRY")
        )

        val enrollValidationData = Observables.combineLatest(
                parametersUseCase.getMemberAttributes(CloudMemberAttributes.PREDEFINED_TYPE, CloudMemberAttributes.ENROLL_FORM_TYPE),
                parametersUseCase.getMemberAttributes(CloudMemberAttributes.CUSTOM_TYPE, CloudMemberAttributes.ENROLL_FORM_TYPE),
                parametersUseCase.getDictionary("TITLES")
        )
        val customerParameters = Observables.combineLatest(
                parametersUseCase.getParameter(Parameter.EMAIL_PATTERN),
                parametersUseCase.getDictionary(CloudParameterCode.PHONE_PREFIXES.code),
                parametersUseCase.getParameter(CloudParameterCode.B2C_API_RESPONSE_SECURITY_LEVEL.code)
        )

        val languageAndCountryDict = Observables.combineLatest(
                parametersUseCase.getDictionary(CloudParameterCode.PHONE_PREFIXES.code),
                parametersUseCase.getDictionary("GENDERS", true),
                parametersUseCase.getDictionary("COMMUNICATION_CHANNELS")
        )



        // Emits nothing until all seven sources have emitted at least once. After that it builds a
        // new EnrollmentRequiredParameters whenever any source emits again, and each emission
        // reruns the dictionary readiness check below.
        Observables.combineLatest(
                customerParameters,
                languageParameters,
                languageAndCountryDict,
                cloudUseCase.getMemberProfileRestriction(),
                parametersUseCase.getMemberPasswordRestrictions(),
                cloudUseCase.getTaCAcceptance(),
                enrollValidationData

        ) { params, localePrefs, profile, restrictions, passwordPolicy, tacAcceptance, attributes ->
            ClmLogger.log("Enrollment required attributes downloaded")
            // The language preference and the default-country parameter, in that order.
            val (languageCode, countryCode) = localePrefs

            // Drop phone prefixes blacklisted by the profile restrictions
            val prefixes = profile.first.toMutableList().apply {
                (restrictions.value?.blacklists?.phoneCountryPrefix ?: emptyList()).forEach { prefix ->
                    profile.first.find { it.code == prefix }?.let { remove(it) }
                }
            }

            // Only a value equal to "true", ignoring case, yields true; null or "1" yields false.
            val securityLevel = params.third.value?.value.toBoolean()

            // Predefined attributes, custom attributes and the TITLES dictionary, in that order.
            val (predefined, custom, titles) = attributes

            // The arguments are positional, so their order must match the constructor. Both
            // attribute lists are sorted by ascending order, and a missing language or country
            // falls back to "DE".
            CloudEnrollmentContract.EnrollmentRequiredParameters(
                    params.first,
                    languageCode.value?.value ?: "DE",
                    countryCode.value?.value ?: "DE",
                    profile.second,
                    securityLevel,
                    restrictions,
                    prefixes,
                    passwordPolicy.toPasswordPolicies(context),
                    profile.third,
                    tacAcceptance,
                    predefined.sortedBy { it.order },
                    custom.sortedBy { it.order },
                    titles,
                    androidId
            )
        }
                .doOnError { error ->
                    if (error is IllegalStateException) {
                        // An IllegalStateException is only logged, so no error or hide-progress
                        // event reaches the screen.
                        ClmLogger.log(error.localizedMessage)
                    } else {
                        // Any other error posts the error message, then hides progress.
                        postEvent(CloudEnrollmentContract.EnrollmentRequiredParametersError(error.localizedMessage))
                        postEvent(HideProgressResult())
                    }
                }
                .subscribeWith(ViewModelObserver(this, { it ->
                    getDictFromDomainForAttributes(it.memberPredefinedAttributes)

                    // Emits true once every dictionary-backed attribute has loaded its values
                    if (discIsReady.isEmpty()) discIsReady.add(Observable.just(true))
                    // Each BehaviorSubject starts with false, so the first combined result is
                    // false; it turns true only after every dictionary has answered. The
                    // just(true) entry added above covers attribute lists with no dictionary,
                    // because combineLatest over no sources completes without emitting.
                    val v = Observable.combineLatest(discIsReady, Function<Array<Any>, Boolean> {
                        val allTrue = it.all { valueIs ->
                            valueIs is Boolean && valueIs
                        }
                        allTrue
                    })
                    // A new subscription is made for every upstream emission and kept in
                    // disposables.
                    v.subscribe { allDataIsCollected ->
                        if (allDataIsCollected && !isEnrollSet) {
                            // Genders from the combined parameters are stored beside the
                            // per-attribute dictionaries under the key GENDERS.
                            mapOfDictionary["GENDERS"] = it.genders
                            // termsAccepted is set true here, and
                            // EnrollViewModelCompletableObserver resets it at start and on
                            // success. customerMinimalAge keeps the current value when the
                            // restriction has no minAge. isShowMemberGetMember is true unless the
                            // parameter value is exactly "false", so a missing parameter also
                            // shows it.
                            setState {
                                copy(
                                        socialEnrollmentValues = deserializeRegistrationForm(socialProfileJson),
                                        predefinedAttributes = it.memberPredefinedAttributes,
                                        customAttributes = it.memberCustomAttributes,
                                        emailPattern = it.emailPattern.value?.value,
                                        passwordPolicyList = it.passwordRestrictions,
                                        communicationChannels = it.communicationChannels,
                                        titles = it.titles,
                                        termsAccepted = true,
                                        languageCode = it.languageCode,
                                        countryCode = it.countryCode,
                                        securityResponse = it.securityResponse,
                                        tacAcceptance = it.tacAcceptance,
                                        dictionariesMap = mapOfDictionary,
                                        haveAttributes = true,
                                        phonePrefix = it.phonePrefixes,
                                        customerMinimalAge = it.profileRestrictions.value?.minAge
                                                ?: getState().customerMinimalAge,
                                        blackListDomain = it.profileRestrictions.value?.blacklists?.emailDomain
                                                ?: emptyList(),
                                        customLogin = it.profileRestrictions.value?.customLogin,
                                        mobileSystem = it.mobileSystem,
                                        mobileId = it.mobileId,
                                 isShowMemberGetMember = parametersUseCase.getParameterValue(MemberGetMemberContract.IS_SHOW_MEMBER_GET_MEMBER)?.value != "false")

                            }
                            ClmLogger.log(parametersUseCase.getParameterValue(MemberGetMemberContract.IS_SHOW_MEMBER_GET_MEMBER).toString())
                            isEnrollSet = true
                        }

                    }.addTo(disposables)
                  }
        ))
                .addTo(disposables)
    }


    /**
     * Starts one dictionary fetch for each attribute whose constraint names a non-blank
     * dictDomain, giving each a flag that turns true when its dictionary arrives. For example,
     * attributes with domains "", "X" and "Y" produce two flags. Each call also requests the
     * member-get-member promotion.
     */
    private fun getDictFromDomainForAttributes(attributes: List<CloudMemberAttributes>) {
        ClmLogger.log("ENROLL getDictFromDomain")
        // A retry after a failed dictionary starts the readiness check afresh.
        discIsReady.clear()
        for (attribute in attributes) {
            if (!attribute.constraints.dictDomain.isBlank()) {
                val value = BehaviorSubject.createDefault(false)
                discIsReady.add(value)
                parametersUseCase.getDictionary(attribute.constraints.dictDomain).apply {
                    // On failure the flag stays false, so this round's readiness combine never
                    // reports true and the form state is not filled. The screen gets an error
                    // event and a hide-progress event instead.
                    doOnError {
                        value.onNext(false)
                    }.subscribeBy(onError = { error ->
                        postEvent(CloudEnrollmentContract.EnrollmentRequiredParametersError(error.localizedMessage))
                        postEvent(HideProgressResult())
                    }) {
                        // Entries are keyed by attribute code, not by dictDomain, so two
                        // attributes that share a domain get separate entries.
                        mapOfDictionary[attribute.code] = it
                        value.onNext(true)
                    }
                }

            }
        }
        memberGetMemberUseCase.getMemberPromotion()
            .subscribeWith(ViewModelObserver(this, {
                // The promotion value is written to state on its own, independent of the readiness
                // check.
                setState { copy(memberGetMemberPromotion = it.value) }
            })).addTo(disposables)

    }


    /**
     * Returns null for null or empty input; otherwise it parses socialProfileJson with the Moshi
     * adapter.
     */
    private fun deserializeRegistrationForm(registrationFormJson: String?): SocialContract.SocialProfile? =
            if (registrationFormJson.isNullOrEmpty()) {
                null
            } else {
                registrationFormAdapter.fromJson(socialProfileJson)
            }

    /**
     * Reloads everything, but the form state is refilled only while isEnrollSet is false.
     */
    override fun getAttributes() {
        getEnrollmentRequiredParameters()
    }

    /**
     * Initial state before parameters arrive: progress shown, no attributes, the built-in email
     * regex as the pattern, and empty language and country codes for the loaded parameters to
     * replace.
     */
    override fun getDefaultViewState(): CloudEnrollmentContract.CloudEnrollViewState {
        return CloudEnrollmentContract.CloudEnrollViewState(
                socialEnrollmentValues = null,
                emailPattern = CLMValidator.EMAIL_REGEX.pattern,
                isRegistrationOpen = true,
                renderProgress = true,
                enrollCompleted = false,
                enrollError = false,
                errorMessage = "",
                authEmail = true,
                authLogin = false,
                attributeError = false,
                haveAttributes = false,
                tacAcceptanceDownloaded = false,
                languageCode = "",
                countryCode =  "",
                securityResponse = false,
                termsAccepted = false,
                tacAcceptance = null,
                isSocialEnabled = true,
                dictionariesMap = HashMap(),
                socialLoginResult = null
        )
    }

    override fun getTermsAndConditions() {
    }

    /**
     * Mutates the passed enrollmentData when the social profile in state carries a login result.
     * Names then come from the profile, and token, network, key and client-id code come from the
     * login result, overriding what the form entered.
     */
    override fun onEnroll(enrollmentData: CloudEnrollmentData) {
        val socialFormInitData = getState().socialEnrollmentValues
        getState().socialEnrollmentValues?.socialLoginResult?.let { socialResult ->
            socialFormInitData?.also { socialData ->
                enrollmentData.profileData.firstName = socialData.firstName
                enrollmentData.profileData.lastName = socialData.lastName

                enrollmentData.socialToken = socialResult.token
                enrollmentData.socialNetwork = socialResult.socialChannel
                enrollmentData.socialKey = socialResult.tokenKey
                enrollmentData.clientIdParameterCode = socialResult.clientIdParameterCode
            }
        }

        // The security level chosen during parameter loading decides how the enroll response is
        // treated. Its fetch may answer after the form was set up, so the level stored by now is sent (a new state only
        // when it differs: with a social login result, each state sends the form).
        val secure = parametersUseCase.getParameterValue(CloudParameterCode.B2C_API_RESPONSE_SECURITY_LEVEL.code)?.value.toBoolean()
        if (secure != getState().securityResponse) setState { copy(securityResponse = secure) }
        // The flag sent is the one held in state after the update above.
        useCase.enroll(enrollmentData, getState().securityResponse)
                .subscribeWith(EnrollViewModelCompletableObserver(this))
                .apply {
                    addTo(disposables)
                }
    }

    /**
     * The cast throws ClassCastException if the injected SocialUseCase is not a
     * CloudContract.CloudSocialUseCase. Success stores the result in socialLoginResult, while
     * errors and completion are only logged, with no event for the screen.
     */
    override fun getSocialToken(socialDomain: String) {
        (socialUseCase as CloudContract.CloudSocialUseCase).getSocialToken(socialDomain).subscribeBy(onSuccess = {
            setState { copy(socialLoginResult = it) }
        }, onError = {
            ClmLogger.log("Social token error ${it.message} ${it.localizedMessage} ${it.stackTrace}")
        }, onComplete = {
            ClmLogger.log("Social token completed")
        }).addTo(disposables)

    }

    /**
     * A null value is ignored; any other value is stored as the local preference useBiometrics.
     */
    override fun setUseBiometrics(value: String?) {
        value?.let { parametersUseCase.setLocalPreference("useBiometrics", it) }
    }


    /**
     * Declared inner so its callbacks can reach this view model's setState, getState and
     * postEvent. On completion it clears termsAccepted, then posts EnrollmentSuccess with the
     * security flag from state.
     */
    inner class EnrollViewModelCompletableObserver(viewModel: BaseViewModel<*>) : ViewModelCompletableObserver(
            viewModel, true,
            {
                setState { copy(termsAccepted = false) }
                postEvent(CloudEnrollmentContract.EnrollmentSuccess(getState().securityResponse))
            }
    ) {
        // Shows progress and clears termsAccepted as soon as the enroll request is subscribed.
        override fun onStart() {
            postEvent(ProgressResult())
            setState { copy(termsAccepted = false) }

        }

        // Hides progress, then reports the failure with the throwable's localized message;
        // termsAccepted stays false from onStart.
        override fun onError(e: Throwable) {
            postEvent(HideProgressResult())
            postEvent(CloudEnrollmentContract.EnrollmentError(e.localizedMessage))
        }
    }

}
