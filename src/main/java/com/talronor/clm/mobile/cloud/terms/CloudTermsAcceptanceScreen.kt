/*
 * Shows the consent screen where a customer re-accepts changed loyalty terms and data-processing
 * and profiling consents, and collects their choices for the presenter. The render method compares
 * each consent's accepted version with its current version and fills in a switch only for consents
 * that changed or have no stored record. Each render helper marks required consents and wires the
 * switch so that user toggles update one of three BehaviorSubjects and notify the presenter. Those
 * three subjects are combined to enable or dim the accept button, so it is enabled only while
 * every required, shown consent is checked. The presenter is injected in inject and is used by the
 * switch listeners, so inject must run before the user can toggle anything.
 */
package com.talronor.clm.mobile.cloud.terms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.LoyaltyAcceptance
import com.talronor.clm.mobile.cloud.data.model.PersonalDataProcessingAndProfiling
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract.CloudTermsAcceptanceView
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract.CloudTermsAcceptanceViewState
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.DateUtils
import com.talronor.clm.mobileapp.core.util.daysFromStartOfToday
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.screen_terms_acceptance.view.*

class CloudTermsAcceptanceScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CLMRelativeLayout(context, attrs, defStyleAttr), CloudTermsAcceptanceContract.CloudTermsAcceptanceView {
    protected val dateFormatter: ClmDateFormatter = context.injector.instance<ClmDateFormatter>()
    override lateinit var presenter: CloudTermsAcceptanceContract.CloudTermsAcceptancePresenter
    // Each consent label comes from a tagged cloud content entry; when that text is blank, the
    // render helpers fall back to the description from the terms data.
    private val consentTac = context.injector.with("consentsT&Cs").instance<CloudContentModel>().value
    private val consentProfiling = context.injector.with("consentsProfiling").instance<CloudContentModel>().value
    private val consentProcessing = context.injector.with("consentsProcessing").instance<CloudContentModel>().value
    val communication = context.injector.with("consentsProgrammeCommunication").instance<CloudContentModel>().value
    // The normal and blocked modal headers are chosen by canPostpone, depending on whether the
    // user may still defer acceptance.
    private val acceptanceModalText = context.injector.with("consentAcceptanceModal").instance<CloudContentModel>().value
    private val acceptanceModalBlockedText = context.injector.with("consentAcceptanceModalBlocked").instance<CloudContentModel>().value
    private val observableList: ArrayList<Observable<Pair<String, Boolean>>> = arrayListOf()
    private var isAccept = false
    // These flags become true only when a consent is rendered with acceptance level "M". After
    // rendering, render uses them to decide which subjects to force to true.
    var isRenderProcessing = false
    var isRenderProfiling = false
    var isRenderLoyalty = false
    // Each subject holds the current checked state of one consent and starts at false. An
    // unchecked required consent therefore keeps the accept button disabled until the user turns
    // it on.
    val profilingObservable = BehaviorSubject.createDefault(false)
    val processingObservable = BehaviorSubject.createDefault(false)
    val loyaltyObservable = BehaviorSubject.createDefault(false)

    companion object {
        // The navigation point is bound to the terms acceptance layout, so the navigator inflates
        // this view for that entry.
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_terms_acceptance)
    }

    override fun init() {
        super<CloudTermsAcceptanceView>.init()
    }

    override fun render(state: CloudTermsAcceptanceViewState) {

        // Nothing renders when customerTerms is null, because the whole block sits under
        // customerTerms?.let. For loyalty and for each GDPR consent, the customer's stored record
        // decides whether to render. If the record is present with an unchanged version, the
        // consent is skipped. If the record changed or is absent, the matching entry from
        // termsAcceptance is rendered.
        state.also { state ->
            state.termsAcceptance.also { termsAcceptance ->
                state.customerTerms.also { customerTerms ->
                    customerTerms?.let { termsAcceptanceDataModel ->
                        termsAcceptanceDataModel.loyalty.also { publicLoyalty ->
                            if (publicLoyalty != null) {
                                // Example: acceptedVersion "2" and currentVersion "2" mean the
                                // terms are unchanged, so the terms layout is hidden. With
                                // currentVersion "3", renderLoyalty runs instead.
                                if (!checkIfIsNewVersion(publicLoyalty.termsAndConditions)) {
                                    termsAndConditionsmemberlayout.visibility = View.GONE
                                } else {
                                    termsAcceptance?.loyalty?.also {
                                        renderLoyalty(it)
                                    }
                                }
                            }else{
                                termsAcceptance?.loyalty?.also{
                                    renderLoyalty(it)
                                }
                            }
                            // When the customer has no gdpr record at all, the run branch renders
                            // both profiling and processing from termsAcceptance without any
                            // version check.
                            termsAcceptanceDataModel.gdpr?.also { gdpr ->
                                gdpr.personalDataProfiling.also {
                                    if (it != null) {
                                        if (checkIfIsNewVersion(it)) {
                                            termsAcceptance?.gdpr?.personalDataProfiling?.also {
                                                renderProfiling(it)
                                            }
                                        }
                                    }else{
                                        termsAcceptance?.gdpr?.personalDataProfiling?.also{
                                            renderProfiling(it)
                                        }
                                    }
                                }
                                gdpr.personalDataProcessing?.let {
                                    if (checkIfIsNewVersion(it)) {
                                        termsAcceptance?.gdpr?.personalDataProcessing?.also {
                                            renderProcessing(it)
                                        }
                                    }
                                } ?: termsAcceptance?.gdpr?.personalDataProcessing?.let {
                                    renderProcessing(it)
                                }
                            } ?: run {
                                termsAcceptance?.gdpr?.personalDataProfiling?.also {
                                    renderProfiling(it)
                                }
                                termsAcceptance?.gdpr?.personalDataProcessing?.also {
                                    renderProcessing(it)
                                }
                            }
                        }
                    }
                }
            }
        }


        // Any consent that is not required, or not rendered at all, is forced to true here so it
        // cannot block the accept button. Only required consents that were shown keep their real
        // checked state.
        if(!isRenderProcessing){
            processingObservable.onNext(true)
        }
        if(!isRenderLoyalty) {
            loyaltyObservable.onNext(true)
        }
        if(!isRenderProfiling){
            profilingObservable.onNext(true)
        }

        // Accept is enabled only when all three consents are checked
        Observables.combineLatest(profilingObservable, processingObservable, loyaltyObservable).subscribe {
            ClmLogger.log("${it.first}   ${it.second}  ${it.third}")
            if (it.first && it.second && it.third){
                enableAccept(true)
            }
            else{
                enableAccept(false)
            }

        }


    }

    override fun hideContent() {
        // INVISIBLE rather than GONE keeps the screen's layout space while the content is hidden.
        screenTerms.visibility = View.INVISIBLE
    }

    override fun showContent() {
        screenTerms.visibility = View.VISIBLE
    }

    private fun enableAccept(isEnabled: Boolean) {
        buttonAccept.isEnabled = isEnabled
        // A disabled button is dimmed to half opacity as a visual cue, in addition to ignoring
        // taps.
        if (isEnabled) buttonAccept.alpha = 1f else buttonAccept.alpha = 0.5f
    }

    // A null record counts as a new version, so a consent with no stored acceptance is always
    // shown.
    private fun checkIfIsNewVersion(personalDataProcessingAndProfiling: PersonalDataProcessingAndProfiling?) = when (personalDataProcessingAndProfiling) {
        null -> true
        else -> personalDataProcessingAndProfiling.acceptedVersion != personalDataProcessingAndProfiling.currentVersion
    }

    // If the deadline is not in the future and the consent is required, only decline is offered
    // and the blocked header is shown. Otherwise postpone is offered with the normal header. Every
    // render helper calls this, so the call that runs last decides the buttons. In render's order
    // that is processing, then profiling, then loyalty.
    private fun canPostpone(personalDataProcessingAndProfiling: PersonalDataProcessingAndProfiling) {
        if (DateUtils.isNotInFuture(personalDataProcessingAndProfiling.acceptanceDeadline) && getProperFlagForAcceptanceLevel(personalDataProcessingAndProfiling.acceptanceLevel)) {
            buttonDecline.visibility = View.VISIBLE
            buttonPostpone.visibility = View.GONE
            consentHeader.text = acceptanceModalBlockedText
        } else {
            buttonDecline.visibility = View.GONE
            buttonPostpone.visibility = View.VISIBLE
            consentHeader.text = acceptanceModalText
        }
    }

    // The profiling consent is set up in this order: label text, required marker, deadline text,
    // button mode, listeners, and finally visibility.
    private fun renderProfiling(profiling: PersonalDataProcessingAndProfiling) {


        customerProfilingmemberConsent.setText(if (consentProfiling.isBlank()) profiling.description else consentProfiling)
        profiling.acceptanceLevel.also {
            // For an optional consent the explanatory text view is hidden. For a required one, the
            // required-consent note is appended to the switch text and the render flag is set, so
            // render will not auto-satisfy this subject.
            if (!getProperFlagForAcceptanceLevel(it)) {
                customerProfilingmemberText.visibility = View.GONE

            }
            else {
                isRenderProfiling = true
                customerProfilingmemberConsent.clmSwitchsText.appendText(context.resources.getString(R.string.labels_cloud_tac_reqiredConsentInfo), 1, true)
            }
        }
        ClmLogger.log("JAKA TO DATA ${profiling.acceptanceDeadline?.let { daysFromStartOfToday(it) }} acceptDeadline ${dateFormatter.formatDate(profiling.acceptanceDeadline)}")
        // The deadline sentence is written only while the deadline is still in the future. It
        // shows the number of days from the start of today and the formatted date, and the day
        // count falls back to 0 when the deadline is null.
        if (!DateUtils.isNotInFuture(profiling.acceptanceDeadline)) {
            customerProfilingmemberText.text = context.resources.getString(R.string.labels_cloud_tac_deadlineInfo, profiling.acceptanceDeadline?.let { daysFromStartOfToday(it) } ?: 0, dateFormatter.formatDate(profiling.acceptanceDeadline))
        }

        canPostpone(profiling)
        // The isPressed check limits the reaction to changes made by the user's touch, so the
        // subject and the presenter are not updated by programmatic checks.
        customerProfilingmemberConsent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                ClmLogger.log("personalDataProfiling $isChecked")
                profilingObservable.onNext(isChecked)
                presenter.onTermsCheckedChanged(CloudTermsAcceptanceContract.PROFILING, isChecked)
            }
        }
        // Tapping the consent asks the presenter to show the full text of the current version for
        // this consent type.
        customerProfilingmemberConsent.setOnClickListener {

            presenter.onTermsLabelClicked(CloudTermsAcceptanceContract.PROFILING, profiling.currentVersionContent)
        }
        customerProfilingmemberLayout.visibility = View.VISIBLE
        customerProfilingmemberConsent.visibility = View.VISIBLE

    }

    // Works the same way as renderProfiling, but with the processing views, subject and contract
    // key.
    private fun renderProcessing(processing: PersonalDataProcessingAndProfiling) {


        gdprmemberConsent.setText(if (consentProcessing.isBlank()) processing.description else consentProcessing)
        processing.acceptanceLevel.also {
            if (!getProperFlagForAcceptanceLevel(it)) {
                gdprmemberText.visibility = View.GONE
            }
            else {
                isRenderProcessing = true
               gdprmemberConsent.clmSwitchsText.appendText(context.resources.getString(R.string.labels_cloud_tac_reqiredConsentInfo), 1, true)

            }
        }
        // Same deadline rule as profiling: the text appears only for a future deadline, and the
        // day count is 0 when there is no deadline.
        if (!DateUtils.isNotInFuture(processing.acceptanceDeadline)) {
            gdprmemberText.text = context.resources.getString(R.string.labels_cloud_tac_deadlineInfo, processing.acceptanceDeadline?.let { daysFromStartOfToday(it) } ?: 0, dateFormatter.formatDate(processing.acceptanceDeadline))
        }
        canPostpone(processing)
        gdprmemberConsent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                processingObservable.onNext(isChecked)
                presenter.onTermsCheckedChanged(CloudTermsAcceptanceContract.PROCESSING, isChecked)
            }
        }
        gdprmemberConsent.setOnClickListener {

            presenter.onTermsLabelClicked(CloudTermsAcceptanceContract.PROCESSING, processing.currentVersionContent)
        }
        gdprmemberLayout.visibility = View.VISIBLE
        gdprmemberConsent.visibility = View.VISIBLE

    }

    // Unlike the GDPR consents, termsAndConditions may be null here. The label then falls back to
    // a null description, and the acceptance level is null, which makes the consent optional.
    private fun renderLoyalty(publicLoyalty: LoyaltyAcceptance) {

        termsAndConditionsmemberConsent.setText(if (consentTac.isBlank()) publicLoyalty.termsAndConditions?.description else consentTac)
        publicLoyalty.termsAndConditions.also {
            // A missing termsAndConditions yields a null level, which is treated as not required.
            // The explanatory text is hidden and loyaltyObservable is later forced to true by
            // render.
            if (!getProperFlagForAcceptanceLevel(it?.acceptanceLevel)) {
                termsAndConditionsmemberText.visibility = View.GONE

            }
            else {
                isRenderLoyalty = true
                termsAndConditionsmemberConsent.clmSwitchsText.appendText(context.resources.getString(R.string.labels_cloud_tac_reqiredConsentInfo), 1, true)

            }
        }
        if (!DateUtils.isNotInFuture(publicLoyalty.termsAndConditions?.acceptanceDeadline)) {

            termsAndConditionsmemberText.text = context.resources.getString(
                R.string.labels_cloud_tac_deadlineInfo,
                publicLoyalty.termsAndConditions?.acceptanceDeadline?.let { daysFromStartOfToday(it) } ?: 0,
                dateFormatter.formatDate(publicLoyalty.termsAndConditions?.acceptanceDeadline)
            )
        }
        // Only user-pressed toggles update loyaltyObservable and report the TAC choice to the
        // presenter.
        termsAndConditionsmemberConsent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {

                loyaltyObservable.onNext(isChecked)
                presenter.onTermsCheckedChanged(CloudTermsAcceptanceContract.TAC, isChecked)
            }
        }
        termsAndConditionsmemberConsent.setOnClickListener {

            // The content passed here can be null when termsAndConditions is absent.
            presenter.onTermsLabelClicked(CloudTermsAcceptanceContract.TAC, publicLoyalty.termsAndConditions?.currentVersionContent)
        }
        // The postpone and decline buttons are updated only when termsAndConditions is present.
        publicLoyalty.termsAndConditions?.let { canPostpone(it) }
        // The layout is made visible last, after its text and listeners are ready.
        termsAndConditionsmemberlayout.visibility = View.VISIBLE


    }

    // Each action is exposed as a stream of clicks for the presenter to subscribe to, rather than
    // as a callback.
    override fun onAcceptClicked(): Observable<Any> = RxView.clicks(buttonAccept)
    override fun onPostponeClicked(): Observable<Any> = RxView.clicks(buttonPostpone)
    override fun onDeclineClicked(): Observable<Any> = RxView.clicks(buttonDecline)

    private fun getNullSafeBoolean(b: Boolean?) = b ?: false

    // Only the "M" acceptance level marks a consent as required
    private fun getProperFlagForAcceptanceLevel(acceptanceLevel: String?) = when (acceptanceLevel) {
        "O" -> false
        "M" -> true
        else -> false
    }

    override fun inject(fragment: BaseFragment) {
        super<CloudTermsAcceptanceView>.inject(fragment)
        // The presenter is resolved with this view paired with its host fragment. It must be set
        // before render wires the switch listeners, because they call the lateinit presenter.
        presenter = context.injector.with<Pair<CloudTermsAcceptanceView, Fragment>>(this to fragment).instance()
        toolbar.setTitle(R.string.labels_cloud_tac_consentsChangeViewTitle)

    }


}
