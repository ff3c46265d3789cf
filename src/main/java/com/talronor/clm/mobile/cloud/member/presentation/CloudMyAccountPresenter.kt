/*
 * Presenter for the cloud "my account" screen: it turns view events into view-model calls, router
 * navigation and dialogs, and renders each state the view model pushes. Construction sets up the
 * list and subscribes to two avatar streams, camera and gallery, whose subscriptions go into the
 * inherited disposables. Phone calls go through CallPhoneProvider: the number is kept in
 * phoneNumber and dialed at once when permission is held, otherwise after the grant callback.
 * Success results from the view model decide where to navigate after avatar upload, logout or
 * account closing.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap.getFileExtensionFromUrl
import android.webkit.MimeTypeMap.getSingleton
import android.widget.Toast
import androidx.core.content.ContextCompat.startActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobile.cloud.data.model.AcceptanceContent
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountRoute
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountView
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountViewModel
import com.talronor.clm.mobile.cloud.member.CloudMemberContract.CloudMyAccountViewState
import com.talronor.clm.mobile.cloud.presentation.CloudProfilingDialog
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.presentation.invoice.FileNotSupportedDialog
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract.CallPhoneProvider
import com.talronor.clm.mobileapp.core.Architecture.CLMCallbacksHandler
import com.talronor.clm.mobileapp.core.Architecture.Navigator
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationScreen
import com.talronor.clm.mobileapp.core.Architecture.Router
import com.talronor.clm.mobileapp.core.Architecture.UiEventHandler
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.CLMProfilingDialog
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.media.MediaContract.MediaPresenter
import com.talronor.clm.mobileapp.media.MediaController.CropperListener
import com.talronor.clm.mobileapp.member.MemberContract.CloseAccountSuccessResult
import com.talronor.clm.mobileapp.member.MemberContract.LogoutSuccessResult
import com.talronor.clm.mobileapp.member.MemberContract.SendAvatarSuccessResult
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import io.reactivex.rxkotlin.addTo

/**
 * Besides the contract presenter, it is the close-account dialog listener (onCloseAccount) and the
 * call-permission listener, which is why it passes itself to CloudCloseAccountDialog.newInstance
 * and requestCallPhonePermission.
 */
class CloudMyAccountPresenter(
    val view: CloudMyAccountView,
    viewModel: CloudMyAccountViewModel,
    val navigator: Navigator<NavigationScreen>,
    val router: Router,
    val uiEventHandler: UiEventHandler,
    val mediaPresenter: MediaPresenter,
    private val callPhoneProvider: CallPhoneProvider,
    private val callbacksHandler: CLMCallbacksHandler,
) :
    BasePresenter<CloudMyAccountViewState, CloudMyAccountViewModel>(viewModel, uiEventHandler),
    CloudMemberContract.CloudMyAccountPresenter, CloudCloseAccountDialog.CloudCloseAccountListener, CallPhoneProvider.Listener {


    /**
     * The list is initialised before the subscriptions, and both subscriptions are added to
     * disposables so they are released together with the presenter's other subscriptions.
     */
    init {
        view.initList()

        view.customerPicturePressed()
            .subscribe {
                // A captured photo is run through the cropper, and the cropped Uri is uploaded
                // directly with sendAvatar; cropper errors produce no feedback.
                mediaPresenter.startCameraActivity(object : CropperListener {
                    override fun onUri(uri: Uri) {
                        viewModel.sendAvatar(uri)
                    }

                    override fun onError(errorMessage: String) {}
                })
            }
            .addTo(disposables)

        view.customerChooseFolderPressed()
            .subscribe {
                // Only opens the picker, limited to image types; this subscription does not handle
                // the picked file, which comes back under CHOOSE_PHOTO_REQUEST_CODE.
                mediaPresenter.chooseGallery(
                    includeContentTypes = arrayOf("image/*"), requestCode = AccrualContract.CHOOSE_PHOTO_REQUEST_CODE
                )
            }.addTo(disposables)
    }

    /**
     * Last number passed to contactCallNumberIntent, read later by onCallPhonePermissionGranted.
     * It stays null until the first call request, so a grant before then dials nothing; after that
     * a grant dials the most recent number.
     */
    var phoneNumber: String? = null

    /**
     * These annotated callbacks run only when the presenter is registered as a lifecycle observer;
     * they keep the provider registered with the callbacks handler from ON_CREATE to ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        callbacksHandler.addCallback(callPhoneProvider)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(callPhoneProvider)
    }

    /**
     * The number is stored before the permission check so the asynchronous grant path can use it.
     * With permission held, "123" is dialed at once; without it, permission is requested and
     * dialing waits for the grant, while a denial does nothing.
     */
    override fun contactCallNumberIntent(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        if (isCallPhonePermissionGranted())
            startCallActivity(phoneNumber)
        else
            askForPermission()
    }

    /**
     * An empty address does nothing. ACTION_SENDTO with a mailto: Uri matches only email apps; if
     * none is installed, the ActivityNotFoundException is caught and a short toast is shown
     * instead.
     */
    override fun sendEmail(email: String) {
        if(email.isNotEmpty()) {
            val mailTo = "mailto:$email"
            try {
                startActivity(view.context, Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(mailTo)
                }, null)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    view.context,
                    view.context.getString(R.string.labels_cma_communication_no_email_client),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Re-checks the permission so no request is made when it is already held; the result comes
     * back through onCallPhonePermissionGranted or onCallPhonePermissionDenied.
     */
    private fun askForPermission() {
        if(!callPhoneProvider.isCallPhonePermissionGranted()) {
            callPhoneProvider.requestCallPhonePermission(this)
        }
    }

    /**
     * ACTION_CALL dials without user confirmation, so this is reached only after the permission
     * check in contactCallNumberIntent or from the grant callback.
     */
    private fun startCallActivity(phoneNumber: String) {
        startActivity(view.context,Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNumber")
        },null)
    }

    fun isCallPhonePermissionGranted() = callPhoneProvider.isCallPhonePermissionGranted()

    override fun onCallPhonePermissionGranted() {
        phoneNumber?.let { contactNumber ->
            startCallActivity(contactNumber)
        }
    }

    override fun onCallPhonePermissionDenied() {}

    /**
     * A null intent is ignored, and the intent must carry a Uri. A supported image is cropped and
     * the cropped Uri uploaded through sendAvatar; anything else shows FileNotSupportedDialog.
     */
    override fun openCrop(data: Intent?) {
        data?.let {
            if (isTypeSupported(type(data.data!!))) {
                mediaPresenter.startImageCropper(data,
                    object : CropperListener {
                        override fun onUri(uri: Uri) {
                            viewModel.sendAvatar(uri)
                        }

                        override fun onError(errorMessage: String) {}
                    })
            } else {
                navigator.showCLMDialog(FileNotSupportedDialog.newInstance())
            }

        }
    }

    /**
     * The code selects the terms source: GDPR profiling, GDPR processing, or, for any other code,
     * loyalty terms and conditions shown as TYPE_TAC. When the selected current version content is
     * null, no dialog is shown.
     */
    override fun onItemTermsClicked(code: String){
        val termsData : Pair<AcceptanceContent?, String> = if (code == CLMProfilingDialog.TYPE_GDPR_PROFILING){
            val termsData = viewModel.getState().customerDetails?.termsAcceptance?.gdpr?.personalDataProfiling?.currentVersionContent
            Pair(termsData, CLMProfilingDialog.TYPE_GDPR_PROFILING)
        }else if(code == CLMProfilingDialog.TYPE_GDPR_PROCESSING){
            val termsData = viewModel.getState().customerDetails?.termsAcceptance?.gdpr?.personalDataProcessing?.currentVersionContent
            Pair(termsData, CLMProfilingDialog.TYPE_GDPR_PROCESSING)
        }else{
            val termsData = viewModel.getState().customerDetails?.termsAcceptance?.loyalty?.termsAndConditions?.currentVersionContent
            Pair(termsData, CLMProfilingDialog.TYPE_TAC)
        }
        if (termsData.first != null){
            // Inline content wins over contentFile; the dialog needs a non-null value, so at least
            // one of them must be set.
            val termsValue = termsData.first?.run {
                if(content != null) content
                else contentFile
            }

            CloudProfilingDialog.newInstance(
                termsData.second,
                null,
                termsValue!!,
                termsData.first!!.contentFormat
            ).also { dialog ->
                navigator.showCLMDialog(dialog)
            }
        }
    }


    /**
     * Substring match on the MIME type: "image/webp" passes through "image", "application/pdf"
     * fails, and a null type gives false.
     */
    private fun isTypeSupported(type: String?): Boolean {
        return (type?.contains("jpg") ?: false) || (type?.contains("png") ?: false) || (type?.contains(
                "jpeg"
            ) ?: false) || (type?.contains("image") ?: false)
    }


    // Resolves the MIME type from the content resolver, falling back to the file extension.
    private fun type(uri: Uri): String? {
        val contentResolver = view.context.contentResolver
        return (contentResolver.getType(uri)
            ?: getFileExtensionFromUrl(uri.toString())?.let {
                getSingleton().getMimeTypeFromExtension(it)
            })
            .also {
                contentResolver.getType(uri)
            }
    }

    /**
     * Latest state received; reading it before the first onViewStateChanged throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: CloudMyAccountViewState

    override fun onViewStateChanged(state: CloudMyAccountViewState) {
        this.state = state
        view.render(state)
    }

    /**
     * A non-editable dynamic attribute is ignored even when formField is set. Without formField, a
     * null or unlisted tag falls to the empty else branch and does nothing.
     */
    override fun actionClick(formField: String?, tag: MyAccountDetailsRecordTag?, dynamicAttributeCode: String?, authLogin: Boolean) {
        if (tag == MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE_NONE_EDITABLE) {
            return
        }

        // Any non-null formField navigates with dynamicAttributeCode, whatever the tag. The tag
        // switch below is then skipped.
        formField?.let {
            router.nextScreen(dynamicAttributeCode)
            return
        }
        when (tag) {
            MyAccountDetailsRecordTag.CHANGE_PASSWORD -> onChangePasswordClicked()
            // PREDEFINED and DYNAMIC_ATTRIBUTE use the attribute code itself as the route, while
            // the other tags use fixed CloudMyAccountRoute values.
            MyAccountDetailsRecordTag.PREDEFINED -> router.nextScreen(dynamicAttributeCode)
            MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE -> router.nextScreen(dynamicAttributeCode)
            MyAccountDetailsRecordTag.LOGOUT -> onLogout()
            MyAccountDetailsRecordTag.CHOOSE_PICTURE -> view.showChooseBottom()
            MyAccountDetailsRecordTag.GENDER -> router.nextScreen(CloudMyAccountRoute.GENDER_ROUTE)
            MyAccountDetailsRecordTag.BIRTH_DATE -> router.nextScreen(CloudMyAccountRoute.BIRTHDAY_ROUTE)
            MyAccountDetailsRecordTag.ADD_ADDRESS -> onAddAddressClicked()
            MyAccountDetailsRecordTag.DELETE_ACCOUNT -> onShowDialogDelete()
            MyAccountDetailsRecordTag.TIERS -> router.nextScreen(CloudMyAccountRoute.TIERS_ROUTE)
            MyAccountDetailsRecordTag.FULL_NAME -> router.nextScreen(CloudMyAccountRoute.FULLNAME_ROUTE)
            MyAccountDetailsRecordTag.SALUTATION -> router.nextScreen(CloudMyAccountRoute.SALUTION_TYPE_ROUTE)
            MyAccountDetailsRecordTag.REQUEST_IDENTIFIER -> router.nextScreen(CloudMyAccountRoute.REQUEST_IDENTIFIER_ROUTE)
            MyAccountDetailsRecordTag.LOYALTY -> router.nextScreen(CloudMyAccountRoute.LOYALTY_ROUTE)
            MyAccountDetailsRecordTag.THIRD_PARTY -> router.nextScreen(CloudMyAccountRoute.THIRDPARTY_ROUTE)
            MyAccountDetailsRecordTag.MARKETING -> router.nextScreen(CloudMyAccountRoute.MARKETING_ROUTE)
            MyAccountDetailsRecordTag.TERMS_UPDATE -> router.nextScreen(CloudMyAccountRoute.TERMS_UPDATE)
            else -> {}
        }
    }

    override fun biometricChecked(checked: Boolean) {
        viewModel.setBiometric(checked)
    }

    override fun savePositionImage(expanded: Boolean, behavior: HeaderMyAccountImageBehavior) {
        viewModel.savePositionImage(expanded, behavior)
    }

    override fun termsAndConditionsChecked(isChecked: Boolean, name: String) {
        viewModel.onEditTerms(isChecked, name)
    }


    override fun sendAvatar(uri: Uri) {
        viewModel.sendAvatar(uri)
    }

    override fun showErrorDialog(errorMessage: String) {
        viewModel.showErrorDialog(errorMessage)
    }

    override fun onChangePasswordClicked() {
        router.nextScreen(CloudMyAccountRoute.CHANGE_PASSWORD_ROUTE)
    }

    override fun onCloseAccount() {
        ClmLogger.log("onCloseAccount")
        viewModel.closeAccount()
    }

    override fun onLogout() {
        viewModel.logout()
    }

    /**
     * The dialog gets this presenter as listener, so confirming leads to onCloseAccount; whether
     * closing is enabled is read from the current state at the moment the dialog opens.
     */
    fun onShowDialogDelete() {
        navigator.showCLMDialog(CloudCloseAccountDialog.newInstance(this, viewModel.getState().isCloseAccountEnabled))
    }

    override fun onAddAddressClicked() {
        router.nextScreen(CloudMyAccountRoute.ADD_ADDRESS_ROUTE)
    }

    override fun goToSettings() {
        router.nextScreen(CloudMyAccountRoute.SETTINGS_ROUTE)
    }

    override fun backToMenu() {
        router.previousScreen()
    }

    /**
     * After an avatar upload the customer is refreshed with updateCustomer(true); logout and
     * account closing each navigate to their own route; every other result goes to the base
     * handler.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is SendAvatarSuccessResult -> {
                viewModel.updateCustomer(true)
            }

            is LogoutSuccessResult -> {
                router.nextScreen(CloudMyAccountRoute.LOGOUT_ROUTE)
            }

            is CloseAccountSuccessResult -> {
                router.nextScreen(CloudMyAccountRoute.CLOSE_ACCOUNT_ROUTE)
            }
            else -> super.handleSuccessEvent(successResult)
        }
    }

    /**
     * Shows the bottom chooser and also navigates to the choose-picture route.
     */
    override fun showAvatarDialog() {
        view.showChooseBottom()
        router.nextScreen(CloudMyAccountRoute.CHOOSE_PICTURE_ROUTE)
    }

    /**
     * The avatar load outcome is written directly onto the object getState returns;
     * onSuccessLoadAvatar clears the same flag.
     */
    override fun onFailedLoadAvatar() {
        viewModel.getState().isFailedLoadAvatar = true
    }

    override fun onSuccessLoadAvatar() {
        viewModel.getState().isFailedLoadAvatar = false
    }

}
