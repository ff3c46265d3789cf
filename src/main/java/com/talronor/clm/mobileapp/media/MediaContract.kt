/*
 * Declares the media feature as nested interfaces. The presenter starts picking, shooting and
 * cropping pictures and choosing files, and the provider checks and asks for the camera
 * permission. The view model, use case and repository handle the customer photo. The use case and
 * repository have the same three methods: the photo comes back as a Single of an OkHttp Response,
 * and uploading a multipart part or deleting it completes as a Completable.
 */
package com.talronor.clm.mobileapp.media

import android.content.Intent
import android.net.Uri
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * Pictures and files from the camera or the phone's storage, cropped before use, and the camera
 * permission.
 */
interface MediaContract {

    interface MediaPresenter {
        /**
         * The cropped picture comes back through the CropperListener rather than as a return
         * value.
         */
        fun chooseOrTakePhoto(listener: MediaController.CropperListener, cropShape: CropImageView.CropShape? = null)
        fun startImageCropper(path: String, listener: MediaController.CropperListener, cropShape: CropImageView.CropShape? = null)
        fun startImageCropper(data: Intent, listener: MediaController.CropperListener, cropShape: CropImageView.CropShape? = null)
        fun startCameraActivity(listener: MediaController.CropperListener, cropShape: CropImageView.CropShape? = null)
        /**
         * requestCode is passed through, so the caller can match the activity result to its own
         * request.
         */
        fun chooseFile(includeContentTypes: Array<String>, requestCode: Int)
        fun chooseGallery(includeContentTypes: Array<String>, requestCode: Int)
    }

    /**
     * A camera user asks for the permission first and hears back through [CameraListener].
     */
    interface MediaProvider : Architecture.CLMCallback {
        fun isCameraPermissionGranted(): Boolean
        /**
         * The listener hears back once, with either granted or denied.
         */
        fun requestCameraPermission(listener: CameraListener)

        interface CameraListener {
            fun onCameraPermissionGranted()
            fun onCameraPermissionDenied()
        }
    }

    /**
     * Every field defaults to an empty string.
     */
    data class MediaViewState(
        val errorMessage: String = "",
        override val stateNetwork: String = "",
        override val stateSync: String = ""
    ) : BaseViewModel.ApplicationViewState

    interface MediaViewModel : Architecture.ViewModel<MediaViewState> {
        /**
         * Takes a Uri, while the use case and repository below take a MultipartBody.Part for the
         * same upload.
         */
        fun updateCustomerPhoto(uri: Uri)
        fun getCustomerPhoto()
        fun deleteCustomerPhoto()
    }

    interface MediaUseCase {
        fun getCustomerPhoto(): Single<Response>
        fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable
        fun deleteCustomerPhoto(): Completable
    }

    interface MediaRepository {
        fun getCustomerPhoto(): Single<Response>
        fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable
        fun deleteCustomerPhoto(): Completable
    }
}
