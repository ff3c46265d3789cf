/*
 * Connects the My Account screen's view to its view model, router and media presenter. On
 * construction it wires three view streams: a picture tap opens the avatar dialog, the camera
 * choice captures an image whose URI is sent as the new avatar, and the folder choice opens the
 * image gallery. Row taps are mapped by tag to router routes or view-model actions, and each new
 * view state is rendered straight onto the view. Success results decide follow-ups, and a
 * load-failure flag held in the view state feeds the avatar dialog.
 */
package com.talronor.clm.mobileapp.member.presentation.myaccount

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.media.MediaContract
import com.talronor.clm.mobileapp.media.MediaController
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.presentation.HeaderMyAccountImageBehavior
import com.talronor.clm.mobileapp.member.presentation.avatar.ChangeAvatarDialog

import io.reactivex.rxkotlin.addTo

open class MyAccountPresenter(val view: MemberContract.MyAccountView,
                               viewModel: MemberContract.MyAccountViewModel,
                               val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
                               val router: Architecture.Router,
                               val uiEventHandler: Architecture.UiEventHandler,
                               val mediaPresenter: MediaContract.MediaPresenter) : BasePresenter<MemberContract.MyAccountViewState, MemberContract.MyAccountViewModel>(viewModel, uiEventHandler), MemberContract.MyAccountPresenter {

    init {
        view.initList()
        // Each subscription is collected in disposables, the container inherited from
        // BasePresenter.
        view.customerPicturePressed().subscribe {
            showAvatarDialog()
        }.addTo(disposables)
        view.customerChooseCameraPressed().subscribe {
            mediaPresenter.startCameraActivity(object : MediaController.CropperListener{
                // The captured image's URI goes straight to the view model as the new avatar.
                override fun onUri(uri: Uri) {
                    viewModel.sendAvatar(uri)
                }
                override fun onError(errorMessage: String) {}
            })
        }.addTo(disposables)
        view.customerChooseFolderPressed().subscribe {
            // Only image MIME types are offered, and the request code lets the picked result be
            // matched when it returns.
            mediaPresenter.chooseGallery(arrayOf("image/*"), MemberContract.CHOOSE_PHOTO_REQUEST_CODE)
        }.addTo(disposables)
    }

    override fun onViewStateChanged(state: MemberContract.MyAccountViewState) {
        view.render(state)
    }

    /**
     * A null or unlisted tag does nothing. USERNAME navigates only when authLogin is true, and
     * DYNAMIC_ATTRIBUTE uses dynamicAttributeCode itself, which may be null, as the route.
     */
    override fun actionClick(tag: MyAccountDetailsRecordTag?, dynamicAttributeCode: String?, authLogin: Boolean) {
        when (tag) {
            MyAccountDetailsRecordTag.ADD_ADDRESS -> onAddAddressClicked()
            MyAccountDetailsRecordTag.LOGOUT -> onLogout()
            MyAccountDetailsRecordTag.CHANGE_PASSWORD -> onChangePasswordClicked()
            MyAccountDetailsRecordTag.CHOOSE_PICTURE -> showAvatarDialog()
            MyAccountDetailsRecordTag.GENDER -> router.nextScreen(MemberContract.MyAccountRoute.GENDER_ROUTE)
            MyAccountDetailsRecordTag.BIRTH_DATE -> router.nextScreen(MemberContract.MyAccountRoute.BIRTHDAY_ROUTE)
            MyAccountDetailsRecordTag.TIERS -> router.nextScreen(MemberContract.MyAccountRoute.TIERS_ROUTE)
            MyAccountDetailsRecordTag.EMAIL -> router.nextScreen(MemberContract.MyAccountRoute.CHANGE_EMAIL_ROUTE)
            MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER -> router.nextScreen(MemberContract.MyAccountRoute.PHONE_NUMBER_ROUTE)
            MyAccountDetailsRecordTag.USERNAME -> if(authLogin) {router.nextScreen(MemberContract.MyAccountRoute.USERNAME_ROUTE)}
            MyAccountDetailsRecordTag.FULL_NAME -> router.nextScreen(MemberContract.MyAccountRoute.FULLNAME_ROUTE)
            MyAccountDetailsRecordTag.SALUTATION -> router.nextScreen(MemberContract.MyAccountRoute.SALUTION_TYPE_ROUTE)
            MyAccountDetailsRecordTag.REQUEST_IDENTIFIER -> router.nextScreen(MemberContract.MyAccountRoute.REQUEST_IDENTIFIER_ROUTE)
            MyAccountDetailsRecordTag.DYNAMIC_ATTRIBUTE -> router.nextScreen(dynamicAttributeCode)
            MyAccountDetailsRecordTag.TERMS -> router.nextScreen(MemberContract.MyAccountRoute.TERMS_ROUTE)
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
        router.nextScreen(MemberContract.MyAccountRoute.CHANGE_PASSWORD_ROUTE)
    }

    override fun onLogout() {
        viewModel.logout()
    }

    override fun onAddAddressClicked() {
        router.nextScreen(MemberContract.MyAccountRoute.ADD_ADDRESS_ROUTE)
    }

    override fun goToSettings() {
        router.nextScreen(MemberContract.MyAccountRoute.SETTINGS_ROUTE)
    }

    override fun backToMenu() {
        router.previousScreen()
    }

    /**
     * A sent avatar calls updateCustomer(true) to reload the customer, a logout opens the logout
     * route, and any other result goes to the base handling.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {
        if (successResult is MemberContract.SendAvatarSuccessResult) {
            viewModel.updateCustomer(true)
        }
        else if(successResult is MemberContract.LogoutSuccessResult) {
            router.nextScreen(MemberContract.MyAccountRoute.LOGOUT_ROUTE)
        }
        else{
            super.handleSuccessEvent(successResult)
        }
    }

    /**
     * The dialog's second argument is true only when the last avatar load did not fail. Choosing
     * change shows the camera or folder picker, and choosing delete asks the view model to remove
     * the avatar.
     */
    override fun showAvatarDialog() {
        navigator.showCLMDialog(ChangeAvatarDialog.getInstance(object : ChangeAvatarDialog.SelectedListener {
            override fun onChangeAvatarClick() {
                view.showChooseBottom()
            }
            override fun onDeleteAvatarClick() {
                viewModel.deleteAvatar()
            }
        }, !viewModel.getState().isFailedLoadAvatar))
    }

    /**
     * Sets the flag on the current state object; showAvatarDialog reads it the next time the
     * dialog opens.
     */
    override fun onFailedLoadAvatar() {
        viewModel.getState().isFailedLoadAvatar = true
    }

    override fun onSuccessLoadAvatar() {
        viewModel.getState().isFailedLoadAvatar = false
    }

    /**
     * Does nothing for a null intent; otherwise the intent must carry a data URI, as !! throws on
     * null. The image is cropped only when its MIME type passes isTypeSupported, and the cropped
     * URI is sent as the avatar.
     */
    override fun openCrop(data: Intent?) {
        data?.let {
            if (isTypeSupported(type(data.data!!))) {
                mediaPresenter.startImageCropper(data, object : MediaController.CropperListener{
                    override fun onUri(uri: Uri) {
                        viewModel.sendAvatar(uri)
                    }
                    override fun onError(errorMessage: String) {}
                })
            }
        }
    }

    /**
     * Matches by substring, so any type containing image, png, jpg, jpeg or pdf passes: image/webp
     * and application/pdf pass, while video/mp4 and null fail.
     */
    private fun isTypeSupported(type: String?): Boolean {
        return type != null && (type.contains("pdf") || type.contains("jpg") || type.contains("png") || type.contains("jpeg") || type.contains("image"))
    }

    /**
     * Prefers the content resolver's MIME type. Only when that is null does it use the extension
     * in the URI string, e.g. a URI ending in photo.png gives png and then image/png. The result
     * stays null when neither source knows the type.
     */
    private fun type(uri: Uri): String? {
        val contentResolver = view.context.contentResolver
        var type = view.context.contentResolver.getType(uri)
        val fileExtension: String?

        if (type == null) {
            fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            if (fileExtension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            }
        }

        contentResolver.getType(uri)
        return type
    }
}
