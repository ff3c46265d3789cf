/*
 * Runs the enrollment screen. On creation it decodes an optional pre-filled registration form and
 * starts several subscriptions: password policies, the email pattern, two login-method parameters
 * and custom date attributes. Each subscription writes its result into the shared view state
 * through copy, and all of them are added to disposables. onEnroll submits through the enroll use
 * case when no form JSON was given. Otherwise it merges the entered data into that JSON and
 * subscribes to the Completable injected under SOCIAL_ENROLL. The inner observer turns the
 * submission's start, completion and failure into loading, finished and error flags.
 */
package com.talronor.clm.mobileapp.enrollment.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.data.EnrollmentData
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.lang.reflect.ParameterizedType

class EnrollViewModel(val app: Application, val registrationFormJson: String? = null) :
    BaseViewModel<EnrollViewState>(app), EnrollContract.EnrollViewModel {

    private val parametersUseCase: ParametersContract.ParametersUseCase =
        injector(app).instance<ParametersContract.ParametersUseCase>()
    /**
     * These properties are declared above the init block, so Kotlin sets them first. Moving init
     * higher would run the fetches and the form decoding before the use cases and adapter exist.
     */
    private val useCase: EnrollContract.EnrollUseCase = injector(app).instance<EnrollContract.EnrollUseCase>()
    private val registrationFormAdapter: JsonAdapter<EnrollmentData> = injector(app).instance<Moshi>().adapter(
        EnrollmentData::class.java
    )

    /**
     * The screen starts in a loading state with no form and the default email regex. getAttributes
     * clears isLoading once attributes arrive.
     */
    override fun getDefaultViewState(): EnrollViewState =
        EnrollViewState(
            enrollmentForm = null,
            attributesLoaded = false,
            emailPattern = CLMValidator.EMAIL_REGEX.pattern,
            isLoading = true,
            loadingScreen = false,
            isFinishedEnrollment = false,
            error = false,
            attributesError = false,
            errorMessage = "",
            allowsUsingEmailAsLogin = true,
            userAsLoginEnabled = false
        )

    init {
        // This runs first, so every later state copy keeps the decoded form.
        initializeSocialEnrollmentValues()
        getPasswordPolicies()
        getEmailPatternParameter()
        getUserAsLoginParameter()
        getAttributes()
    }

    override fun onEnroll(enrollmentData: EnrollmentData) {
        val preference = parametersUseCase.getLocalPreference(Program.SELECTED_PROGRAM)
        // A null or empty form JSON selects the plain use-case path. The selected-program
        // preference is passed only on that path.
        if (registrationFormJson.isNullOrEmpty()) {
            val enrolmentObservable = useCase.enroll(enrollmentData, preference)
            val enrolmentObserver = enrolmentObservable.subscribeWith(EnrollViewModelCompletableObserver(this))
            enrolmentObserver.addTo(disposables)
        } else {
            val mergedForm = serializeRegistrationForm(enrollmentData)
            // The merged JSON string is the factory argument for the Completable bound under
            // EnrollContract.SOCIAL_ENROLL.
            val instance = injector(app).with(mergedForm).instance<Completable>(EnrollContract.SOCIAL_ENROLL)
            val enrolmentObserver = instance.subscribeWith(EnrollViewModelCompletableObserver(this))
            enrolmentObserver.addTo(disposables)
        }
    }

    private fun getUserAsLoginParameter() {
        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_LOGIN)
            .subscribeBy(
                onNext = { value ->
                    state = state.copy(userAsLoginEnabled = value.value?.value == "true")
                },
                onError = {
                    state = state.copy(
                        attributesLoaded = false,
                        error = true,
                        errorMessage = it.message.orEmpty(),
                        userAsLoginEnabled = false
                    )
                }
            )
            .addTo(disposables)
        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_EMAIL)
            .subscribeBy(
                onNext = {
                    state = state.copy(allowsUsingEmailAsLogin = true)
                },
                onError = {
                    state = state.copy(
                        attributesLoaded = false,
                        error = true,
                        errorMessage = it.message.orEmpty(),
                        allowsUsingEmailAsLogin = true
                    )
                }
            )
            .addTo(disposables)
    }

    private fun getPasswordPolicies() {
        val observable = parametersUseCase.getPasswordPolicies()
        // Only policies whose status equals "Active", ignoring case, are kept. That whole filtered
        // list goes into state at once, including rule-less policies whose background refresh has
        // not finished. The refresh results and errors are discarded.
        val callback = { passwordPolicies: List<PasswordPolicy> ->
            passwordPolicies
                .filter { it.status.equals("Active", true) }
                .also {
                    it.forEach { policy ->
                        // Policies without a rule are refreshed in the background
                        if (policy.rule == null) {
                            parametersUseCase.updatePasswordPolicy(policy.id)
                                .subscribeBy(
                                    onError = { },
                                    onComplete = { }
                                )
                                .addTo(disposables)
                        }
                    }
                }
                .let { state = state.copy(passwordPolicies = it) }
        }
        val observer = observable.subscribeWith(ViewModelObserver(this, callback))
        observer.addTo(disposables)
    }

    private fun getEmailPatternParameter() {
        parametersUseCase.getParameter(Parameter.EMAIL_PATTERN)
            .subscribeBy(
                onNext = { emailPattern ->
                    state = state.copy(emailPattern = emailPattern.value?.value)
                },
                onError = {
                    state = state.copy(
                        attributesLoaded = false,
                        error = true,
                        errorMessage = it.message.orEmpty(),
                        userAsLoginEnabled = false
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * This is a public contract method, so the screen can call it again after an error. On error
     * isLoading stays true while attributesError is raised.
     */
    override fun getAttributes() {
        parametersUseCase.getAttributes()
            .map { filterCustomDateAttributes(it) }
            .subscribeBy(
                onNext = { customDates ->
                    state = state.copy(
                        customDateAttributes = customDates,
                        attributesLoaded = true,
                        isLoading = false,
                        attributesError = false
                    )
                },
                onError = {
                    state = state.copy(
                        attributesLoaded = false,
                        isLoading = true,
                        attributesError = true,
                        errorMessage = it.message.orEmpty()
                    )
                },
                onComplete = {
                    state = state.copy(isLoading = false, attributesError = false)
                }
            )
            .addTo(disposables)
    }

    /**
     * The filter keeps an attribute only when its domain is "C" and its type is "D". For example,
     * domain "C" with type "S" is dropped.
     */
    private fun filterCustomDateAttributes(it: List<Attribute>) =
        it.filter { it.domain == "C" && it.type == "D" }

    private fun initializeSocialEnrollmentValues() {
        val enrollmentForm = deserializeRegistrationForm(registrationFormJson)
        state = state.copy(enrollmentForm = enrollmentForm)
    }

    private fun deserializeRegistrationForm(registrationFormJson: String?): EnrollmentData? {
        // Null or "" returns null without parsing. Malformed JSON makes the Moshi adapter throw,
        // and here that would escape from init.
        return if (registrationFormJson.isNullOrEmpty()) null
        else registrationFormAdapter.fromJson(registrationFormJson)
    }

    // Merges the entered values into the original registration form; the address and blank strings are skipped
    private fun serializeRegistrationForm(enrollmentData: EnrollmentData): String {
        // The original JSON and the re-encoded entered data are both read as generic string-keyed
        // maps, so keys found only in the original form survive the merge.
        val type: ParameterizedType = Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java
        )
        // A plain Moshi instance is enough for generic maps. Numbers read this way become Double,
        // so an original 5 is written back as 5.0.
        val adapter: JsonAdapter<Map<String, Any>> = Moshi.Builder().build().adapter(type)
        // This runs only when registrationFormJson is non-empty. A JSON literal null would still
        // make fromJson return null and fail the non-null assertion.
        val oldForm = adapter.fromJson(registrationFormJson)!!
        val newForm = adapter.fromJson(registrationFormAdapter.toJson(enrollmentData))!!
        val mergedForm = oldForm.toMutableMap().apply {
            // Example: old {"name":"Ann","email":"a@x"} and new {"name":" ","phone":"5"} merge to
            // {"name":"Ann","email":"a@x","phone":"5"}. Non-string values such as booleans
            // overwrite the old value every time.
            newForm.forEach { (key, value) ->
                when {
                    key == "address" -> Unit
                    value is String -> {
                        if (value.isNotBlank()) {
                            put(key, value)
                        }
                    }
                    else -> put(key, value)
                }
            }
        }

        return adapter.toJson(mergedForm)
    }

    /**
     * The class is inner so its callbacks replace the enclosing view model's state directly.
     */
    inner class EnrollViewModelCompletableObserver(viewModel: BaseViewModel<*>) : ViewModelCompletableObserver(viewModel) {

        override fun onStart() {
            state = state.copy(attributesLoaded = false, isLoading = true, loadingScreen = true, error = false)
        }

        override fun onComplete() {
            // isFinishedEnrollment is set only on success. attributesLoaded is cleared here just
            // as in onStart and onError.
            state = state.copy(attributesLoaded = false, isLoading = false, isFinishedEnrollment = true, error = false)
        }

        override fun onError(e: Throwable) {
            // A throwable without a message is logged, and shown, as an empty string.
            ClmLogger.log(e.message.orEmpty())
            state = state.copy(
                attributesLoaded = false,
                isLoading = false,
                isFinishedEnrollment = false,
                error = true,
                errorMessage = e.message.orEmpty()
            )
        }
    }

    /**
     * Accepting or declining the terms leaves the view state unchanged.
     */
    override fun setTermsAndConditionsState(accepted: Boolean) {}
}
