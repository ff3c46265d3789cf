/*
 * Backs the member account screen by loading data into an immutable view state and running the
 * user's account actions. On construction it sets the language and biometric support, then
 * subscribes to two auth parameters, the attributes paired with the customer, the current tier and
 * the gender dictionary, and triggers a customer refresh. Each result is written with
 * setState(state.copy(...)), so a field changes only when its own source emits. Avatar upload,
 * edit, delete and logout run Completables whose observers post one-off events. Every subscription
 * goes into the shared disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.myaccount

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideApp
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class MyAccountViewModel(val app: Application) : BaseViewModel<MemberContract.MyAccountViewState>(app),
    MemberContract.MyAccountViewModel {

    /**
     * The use cases are resolved from Kodein while properties initialize, before the init block
     * below runs.
     */
    protected val useCase: MemberContract.MemberUseCase = app.injector().kodein.instance()

    private val userUseCase: UserContract.UserUseCase = app.injector().kodein.instance()

    protected val tierUseCase: TierContract.TierUseCase = app.injector().kodein.instance()

    protected val parametersUseCase: ParametersContract.ParametersUseCase = app.injector().kodein.instance()

    protected val biometric: BiometricContract.Biometric = app.injector().kodein.instance()

    /**
     * Holds the most recent logout subscription, so a repeated logout can take the earlier one out
     * of disposables first.
     */
    private var logoutDisposable: Disposable? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the injected properties, or init() would see them unset.
     */
    init {
        init()
    }

    open fun updateCustomer() {
        useCase.updateCustomer()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    private fun init() {
        setLanguageAndBiometrics()
        // Errors from this parameter are swallowed and leave authLogin unchanged. Its raw value is
        // stored as is.
        disposables.add(parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_LOGIN)
            .subscribeBy(
                onError = { },
                onNext = {
                    setState(
                        state.copy(
                            authLogin = it.value
                        )
                    )
                }))
        disposables.add(parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_PHONE_NUMBER)
            .subscribeWith(ViewModelObserver(this){
                // A missing parameter, a null value or any text other than "true" (case ignored)
                // yields false. "TRUE" gives true and "yes" gives false.
                setState(
                    state.copy(
                        isAuthPhoneNumber = it.value?.value?.toBoolean() ?: false
                    )
                )
            }))
        getCustomerAndAttribute()
        updateCustomer()
        updateAndRetrieveGender()
    }

    open fun setLanguageAndBiometrics() {
        val localPrefValue = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        setState(state.copy(langCode = localPrefValue, isSupportBiometric = biometric.doSupportBiometric()))
    }

    open fun getCustomerAndAttribute() {
        // combineLatest emits nothing until both sources have emitted once. After that it pairs
        // the latest values on every emission from either source.
        Observable.combineLatest(
            parametersUseCase.getAttributes(),
            useCase.getCustomer(),
            BiFunction { attributeList: List<Attribute>, customerDetails: ClmOptional<CustomerDetails> ->
                Pair(attributeList, customerDetails)
            })
            .subscribeWith(ViewModelObserver(this) {
                setStateAttributeAndCustomer(it)
            })
            .addTo(disposables)
        tierUseCase.getCurrentTier()
            .subscribeWith(ViewModelObserver(this) {
                // An empty tier optional keeps whatever tier the state already holds.
                it.value?.let {
                    setState(state.copy(tier = it))
                }
            })
            .addTo(disposables)
    }

    /**
     * Example: C/D attributes with orders 3 and 1 come out as 1, 3, and a C attribute of any other
     * type is dropped.
     */
    open fun setStateAttributeAndCustomer(it: Pair<List<Attribute>, ClmOptional<CustomerDetails>>) {
        // Only customer data attributes are shown
        val attributeList =
            it.first.filter { attribute -> attribute.domain == "C" &&
                    attribute.type == "D" }.sortedBy { attribute -> attribute.order }

        // With no customer in the optional, state is left untouched, so the filtered attributes
        // are not stored either.
        it.second.value?.let { customerDetails ->
            setState(state.copy(customerDetails = customerDetails, attributes = attributeList))
        }
    }

    override fun updateCustomer(forced: Boolean) {
        useCase.updateCustomer(forced)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    override fun sendAvatar(uri: Uri) {
        // Deletes Glide's whole photo cache directory before uploading. A null directory skips the
        // deletion.
        GlideApp.getPhotoCacheDir(app)?.deleteRecursively()

        // uri has a non-null type, so this block always runs.
        uri?.let {
            // The bitmap is decoded, compressed and written on the calling thread, before the
            // upload subscription starts.
            val multipartFile = updateCustomerPhoto(uri)
            useCase.updateCustomerPhoto(multipartFile)
                .subscribeWith(ViewModelCompletableObserver(this, true,
                    {
                        // SendAvatarSuccessResult is posted only when the photo upload completes.
                        postEvent(MemberContract.SendAvatarSuccessResult())
                    }))
                .addTo(disposables)
        }
    }

    override fun deleteAvatar() {
        useCase.deleteCustomerPhoto()
            .subscribeWith(ViewModelCompletableObserver(this, true) {
            })
            .addTo(disposables)
    }

    private fun updateCustomerPhoto(uri: Uri): MultipartBody.Part {
        return MediaStore.Images.Media.getBitmap(app.contentResolver, uri)
            .let {
                // The same file name in the cache directory is reused on every upload.
                // FileOutputStream truncates it, so an earlier avatar is overwritten.
                val file = File(this.app.cacheDir, "avatar.jpg")

                file.createNewFile()

                val byteArrayOutputStream = ByteArrayOutputStream()
                // Quality 100 is maximum JPEG quality. The full bitmap and its encoded bytes are
                // both held in memory at this point.
                it.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    byteArrayOutputStream
                )

                val bitmapData = byteArrayOutputStream.toByteArray()
                FileOutputStream(file).use { fileOutputStream ->
                    fileOutputStream.write(bitmapData)
                    fileOutputStream.flush()
                }


                // The declared type is always JPEG, matching the bytes written above.
                "image/jpeg".let { mimeType ->
                    val requestFile = RequestBody.create(MediaType.parse(mimeType), file)
                    // The part is sent under the form field "file", with "avatar.jpg" as its file
                    // name.
                    MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        requestFile
                    )
                }
            } as MultipartBody.Part
    }

    override fun showErrorDialog(errorMessage: String) {
        postEvent(ErrorResult(errorMessage))
    }

    override fun onEditCustomer() {
        // Sends whatever customerDetails the state holds when this is called.
        useCase.editCustomer(state.customerDetails)
            .subscribeWith(ViewModelCompletableObserver(this, true) {
            })
            .addTo(disposables)
    }

    override fun onEditTerms(isChecked: Boolean, name: String) {

    }

    override fun logout() {
        // Only the latest logout subscription stays in disposables. An earlier one is removed
        // before the new one is added.
        logoutDisposable?.let(disposables::remove)
        logoutDisposable = userUseCase.logoutCompletable()
            .subscribeWith(ViewModelCompletableObserver(this, true, {
                // LogoutSuccessResult is posted only after the logout Completable completes.
                postEvent(MemberContract.LogoutSuccessResult())
            }))
        disposables.add(logoutDisposable as DisposableCompletableObserver)
    }

    /**
     * Returns a MyAccountViewState built with its constructor defaults.
     */
    override fun getDefaultViewState(): MemberContract.MyAccountViewState {
        return MemberContract.MyAccountViewState()
    }

    private fun updateAndRetrieveGender() {
        // distinctBy keeps the first entry for each code. Codes M, F, M become M, F.
        parametersUseCase.getDictionary("GENDERS", true)
            .subscribeWith(ViewModelObserver(this) { dicts ->
                setState(state.copy(genderList = dicts.distinctBy { it.code }))
            })
            .addTo(disposables)
    }

    override fun savePositionImage(expanded:Boolean, behavior: HeaderMyAccountImageBehavior) {
        // Copies the header image's start and end coordinates into state together with the
        // expanded flag.
        setState(state.copy(expanded = expanded, startX = behavior.startX,  startY = behavior.startY, endX = behavior.endX, endY = behavior.endY))
    }

    override fun setBiometric(checked: Boolean) {}
}
