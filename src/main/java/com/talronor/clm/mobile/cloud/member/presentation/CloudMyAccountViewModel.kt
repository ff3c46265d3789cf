/*
 * Backs the cloud account screen by loading parameters, dictionaries, customer data, tiers and
 * attribute definitions from injected use cases and merging each result into the view state with
 * setState(getState().copy(...)). Construction starts every load at once. Each reply copies the
 * latest state and changes only its own fields, so the replies can arrive in any order. User
 * actions go to the use cases: editing the customer or consents, changing or deleting the avatar,
 * biometrics, logout and account closure. Outcomes are reported through ViewModel observers and
 * postEvent, and every subscription is added to the shared disposables container.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudParameterCode
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend
import com.talronor.clm.mobile.cloud.data.model.realm.toSendAcceptance
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountViewState
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.domain.CloudMemberUseCase
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMProfilingDialog
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideApp
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CloudMyAccountViewModel(val app: Application): BaseViewModel<CloudMyAccountViewState>(app), CloudMemberContract.CloudMyAccountViewModel {

    /**
     * Each dependency is looked up from the injector bound to the application at construction
     * time, so all of them are ready before the init block below runs.
     */
    private val contactUseCase: ContactContract.ContactUseCase = injector(app).instance()
    private val cloudUseCase: CloudContract.CloudUseCase = injector(app).instance()
    private val parametersUseCase: CloudContract.CloudParametersUseCase = injector(app).instance()
    private val localRepository: Architecture.LocalRepository = injector(app).instance()
    protected val useCase: MemberContract.MemberUseCase = injector(app).instance()
    private val userUseCase: UserContract.UserUseCase = injector(app).instance()
    protected val tierUseCase: TierContract.TierUseCase = injector(app).instance()
    protected val biometric: BiometricContract.Biometric = injector(app).instance()

    /**
     * Held apart from the other subscriptions so that a repeated logout can remove the earlier
     * subscription from disposables before it starts a new one.
     */
    private var logoutDisposable: Disposable? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the injected
     * fields above are already set when init() runs.
     */
    init{
        init()
    }

    private fun init(){
        // Tiers are hidden only when the stored value is exactly "false". A missing parameter
        // (null) or any other value, such as "FALSE", keeps them visible.
        val parameter = localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_TIERS)

        setState(getState().copy(isHideTiers = parameter?.value == "false"))

        setLanguageAndBiometrics()

        parametersUseCase.getDictionary(CloudParameterCode.PHONE_PREFIXES.code).subscribeWith(
            ViewModelObserver(this) { prefixes ->
                setState(getState().copy(prefixList = prefixes))
            }
        )   .addTo(disposables)

        // The check here is case-sensitive: only "true" enables closure, while "TRUE" or a null
        // value leaves it disabled.
        parametersUseCase.getParameter(CloudParameterCode.ACCOUNT_CLOSURE_BY_MEMBER_ENABLED.code)
            .subscribeWith(ViewModelObserver(this){ parameter ->
                val value = parameter.value?.value == "true"

                setState(getState().copy(isCloseAccountEnabled = value))
            })
            .addTo(disposables)

        // Unlike the other loads, a failure here is only logged rather than passed to a
        // ViewModelObserver, and the raw parameter value is stored without conversion.
        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_LOGIN)
            .subscribeBy(
                onError = { ClmLogger.log("Error retrieving tac url param: ${it}") },
                onNext = { parameter ->
                    setState(getState().copy(authLogin = parameter.value))
                })
            .addTo(disposables)

        // Kotlin's String?.toBoolean() ignores case and maps null to false, so "TRUE" turns this
        // flag on, which the closure flag above would not accept.
        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_PHONE_NUMBER)
            .subscribeWith(ViewModelObserver(this){ parameter ->
                val value = parameter.value?.value.toBoolean()

                setState(getState().copy(isAuthPhoneNumber = value))
            })
            .addTo(disposables)

        // These four loads start independently; none waits for another or for the parameter loads
        // above.
        getCustomerAndAttribute()

        updateCustomer()

        updateAndRetrieveGender()

        updateAttributes()


    }

    private fun updateAndRetrieveGender(){

        // distinctBy keeps the first entry for each code, so a dictionary holding two entries with
        // code "M" yields one gender.
        parametersUseCase.getDictionary("GENDERS")
            .subscribeWith(ViewModelObserver(this){ dictionary ->

                val genders = dictionary.distinctBy { it.code }

                setState(getState().copy(genderList = genders))

            })
            .addTo(disposables)
    }


    /**
     * Both completables refresh tier data for the use case. Nothing is written to the state here,
     * and errors go to ViewModelCompletableObserver.
     */
    fun updateCustomer(){
        tierUseCase.fetchSchemas()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)

        tierUseCase.fetchRecognition()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    /**
     * Both preferences are read synchronously. The biometrics value is passed through as stored,
     * which setBiometric writes as "T" or "F".
     */
    fun setLanguageAndBiometrics(){
        val languageCode = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        val biometrics = parametersUseCase.getLocalPreference("useBiometrics")

        setState(getState().copy(
            isSupportBiometric = biometric.doSupportBiometric(),
            useBiometric = biometrics,
            langCode = languageCode
    ))
    }

    fun getCustomerAndAttribute(){

        cloudUseCase.getTaCAcceptance().subscribeWith(ViewModelObserver(this, {acceptance ->

            setState(getState().copy(termsAcceptance = acceptance))


        })).addTo(disposables)

        // This resolves CloudUseCase from the injector again rather than using the cloudUseCase
        // field, and completion changes no state.
        injector(app).instance<CloudContract.CloudUseCase>().updateContentModel()
            .subscribeWith(
                ViewModelCompletableObserver(this) {
                })
            .addTo(disposables)

        // The mapped observable is never subscribed to
        useCase.getCustomer().map { Pair(emptyList<Attribute>(), it) }

        // Tier recalculation and the current-tier stream are subscribed separately, so the tier
        // shown can update again once recalculation finishes.
        tierUseCase.updateCustomerTiers()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)

        tierUseCase.getCurrentTier()
            .subscribeWith(ViewModelObserver<ClmOptional<TierDataContract.Tier>>(this){ optionalTier ->

                val tier = optionalTier.value

                // An empty optional keeps the previously stored tier rather than clearing it.
                if (tier != null) {
                    setState(getState().copy(tier = tier))
                }

            }).addTo(disposables)
    }

    /**
     * Only attributes with domain "C" are kept, sorted first by code and then by order. Because
     * sortedBy is stable, attributes with equal order stay in code order. For example, codes B and
     * A, both with order 1, end up as A then B. If the customer is absent, nothing is written, not
     * even the attributes.
     */
    fun setStateAttributeAndCustomer(it: Pair<List<Attribute>, ClmOptional<CustomerDetails>>){
        val attributes = it.first
            .filter { it.domain == "C" }
            .sortedBy { it.code }

        if (it.second.value != null) {
            setState(
                getState().copy(
                    customerDetails = it.second.value as CloudCustomerDetails,
                    attributes = attributes.sortedBy { attribute -> attribute.order }
                ))
        }
    }

    /**
     * Sends the customer details currently held in state, with null as the second argument.
     */
    override fun onEditCustomer() {
        useCase.editCustomer(getState().customerDetails, null)
            .subscribeWith(ViewModelCompletableObserver(this, true) {
            }).addTo(disposables)
    }

    /**
     * When no terms object can be built, the change is only logged and no request is sent.
     */
    override fun onEditTerms(isChecked: Boolean, name: String) {
        val termsSend = prepareTermsToSend(isChecked, name)

        if(termsSend != null)  {
            cloudUseCase.updateTaCAcceptance(termsSend).subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)

        }else{
            ClmLogger.log("CLM TERMS NULL")
        }
    }

    override fun showErrorDialog(errorMessage: String) {
        TODO("Not yet implemented")
    }

    /**
     * Passes the forced flag straight to the member use case; completion is handled by
     * ViewModelCompletableObserver.
     */
    override fun updateCustomer(forced: Boolean) {
        useCase.updateCustomer(forced)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    /**
     * The Glide photo cache directory and its contents are deleted before the upload starts. A
     * successful upload posts SendAvatarSuccessResult.
     */
    override fun sendAvatar(uri: Uri) {
        GlideApp.getPhotoCacheDir(app)?.deleteRecursively()

        uri?.let {
            val bodyImage = updateCustomerPhoto(it)

            useCase.updateCustomerPhoto(bodyImage)
                .subscribeWith(ViewModelCompletableObserver(this, true){
                    postEvent(MemberContract.SendAvatarSuccessResult())
                })
                .addTo(disposables)
        }
    }

    /**
     * Decodes the picked image through MediaStore and re-encodes it as JPEG at quality 100. The
     * bytes are written to avatar.jpg in the cache directory; FileOutputStream truncates the file,
     * so each call replaces the previous image. The work runs on the calling thread.
     */
    private fun updateCustomerPhoto(uri: Uri): MultipartBody.Part{

        val bitmap = MediaStore.Images.Media.getBitmap(app.contentResolver, uri)
        val imagePath = File(app.cacheDir, "avatar.jpg")
        imagePath.createNewFile()
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bitmapData = stream.toByteArray()
        FileOutputStream(imagePath).use {
            it.write(bitmapData)
            it.flush()
        }

        // The source MIME type comes from the content resolver first, then from the extension in
        // the uri string. The uploaded part is always labelled as JPEG, matching the re-encoded bytes.
        var type = app.contentResolver.getType(uri)
        if (type == null) {
            val ex = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

            if(ex != null) {
                type = MimeTypeMap
                    .getSingleton()
                    .getMimeTypeFromExtension(ex);
            }

        }
        var imagePart: MultipartBody.Part? = null

        // The part is sent under the form field "file" with the file name avatar.jpg, and the file
        // itself is streamed as the request body.
        imagePart = MultipartBody.Part.createFormData(
            "file",
            imagePath.name,
            RequestBody.create(MediaType.parse("image/jpeg"), imagePath))

        return imagePart as MultipartBody.Part
    }

    override fun deleteAvatar() {
        useCase.deleteCustomerPhoto()
            .subscribeWith(ViewModelCompletableObserver(this, true) {
            })
            .addTo(disposables)
    }

    /**
     * Copies the header animation's start and end coordinates and the expanded flag into state, so
     * they survive while the ViewModel lives.
     */
    override fun savePositionImage(expanded: Boolean, behavior: HeaderMyAccountImageBehavior) {

        setState(
            getState().copy(
                expanded = expanded,
                startX = behavior.startX,
                startY = behavior.startY,
                endX = behavior.endX,
                endY = behavior.endY

            )
        )

    }

    /**
     * Requires customerDetails to be loaded, because the !! throws otherwise. The name is matched
     * against the three CLMProfilingDialog types. An unmatched name returns the converted terms
     * unchanged, and any missing nested section is skipped by the safe calls.
     */
    private fun prepareTermsToSend(isChecked: Boolean, name: String): TermsAcceptanceSend? {
        val termsSend = getState().customerDetails!!.termsAcceptance.toSendAcceptance()

        when {
            termsSend != null -> {
                when(name){
                    CLMProfilingDialog.TYPE_TAC -> {
                        termsSend.loyalty?.termsAndConditions?.memberConsent = isChecked
                    }
                    CLMProfilingDialog.TYPE_GDPR_PROFILING -> {
                        termsSend.gdpr?.personalDataProfiling?.memberConsent = isChecked
                    }
                    CLMProfilingDialog.TYPE_GDPR_PROCESSING -> {
                        termsSend.gdpr?.personalDataProcessing?.memberConsent = isChecked
                    }
                }
            }
        }

        return termsSend
    }

    /**
     * Stored as "T" or "F", the same values setLanguageAndBiometrics later reads back into
     * useBiometric.
     */
    override fun setBiometric(checked: Boolean) {
        parametersUseCase.setLocalPreference("useBiometrics", if(checked) "T" else "F" )
    }

    /**
     * Removing the previous logout subscription first keeps only one logout subscription in
     * disposables at a time.
     */
    override fun logout() {
        logoutDisposable?.let { disposables.remove(it) }

        logoutDisposable = userUseCase.logoutCompletable()
            .subscribeWith(ViewModelCompletableObserver(this,true){
                postEvent(MemberContract.LogoutSuccessResult())
            })

        // subscribeWith returns the observer itself, so the cast matches the object built above.
        disposables.add(logoutDisposable as DisposableCompletableObserver)
    }

    /**
     * Requires the injected member use case to be a CloudMemberUseCase, because the cast throws
     * otherwise. Success is logged and then posted as CloseAccountSuccessResult.
     */
    override fun closeAccount() {
        (useCase as CloudMemberUseCase).closeAccount()
            .subscribeWith(ViewModelCompletableObserver(this) {
                ClmLogger.log("CloseAccountSuccessResult")
                postEvent(MemberContract.CloseAccountSuccessResult())
            })
            .addTo(disposables)
    }

    /**
     * combineLatest waits until all three sources have emitted once, then emits again whenever any
     * of them changes. Both attribute lists are sorted by order and have the codes in notToShow
     * removed. Unlike setStateAttributeAndCustomer, this also writes a null customer into state.
     */
    override fun updateAttributes() {
        val predefinedAttributes = parametersUseCase.getMemberAttributes(
            CloudMemberAttributes.PREDEFINED_TYPE, CloudMemberAttributes.CUSTOMER_MODIFY_TYPE)
        val customAttributes = parametersUseCase.getMemberAttributes(
            CloudMemberAttributes.CUSTOM_TYPE, CloudMemberAttributes.CUSTOMER_MODIFY_TYPE)
        val customer = useCase.getCustomer()

        Observable.combineLatest(predefinedAttributes, customAttributes, customer,
            Function3<List<CloudMemberAttributes>, List<CloudMemberAttributes>, ClmOptional<CustomerDetails>, Triple<List<CloudMemberAttributes>, List<CloudMemberAttributes>, ClmOptional<CustomerDetails>>> { predefinedTaxonomyAttributes, customTaxonomyAttributes, customer ->


                return@Function3 Triple(
                    predefinedTaxonomyAttributes.sortedBy { it.order }.filter { !CloudMemberAttributes.notToShow.contains(it.code) },
                    customTaxonomyAttributes.sortedBy { it.order }.filter { !CloudMemberAttributes.notToShow.contains(it.code) },
                    customer)
            }).doOnError {
                // doOnError only logs; the error still reaches the ViewModelObserver below.
                ClmLogger.log("MEMBER123 update error ${it.message}")
            }.subscribeWith(ViewModelObserver(this,
                { result ->

                    setState(getState().copy(
                        memberPredefinedAttributes = result.first,
                        memberCustomAttributes = result.second,
                        customerDetails = result.third.value as CloudCustomerDetails?
                    ))
                }))
            .addTo(disposables)
    }

    /**
     * The state the base class starts from, before init applies any loaded values.
     */
    override fun getDefaultViewState(): CloudMyAccountViewState {

        return CloudMyAccountViewState()
    }

}
