/*
 * Forwards each media request from the view layer to a MediaController, which it resolves from the
 * Kodein injector once, at construction. It holds no other state. The cropper listener and
 * optional crop shape are passed through unchanged, so any result comes back through that
 * listener, not through this class.
 */
package com.talronor.clm.mobileapp.media.presentation

import android.content.Intent
import com.talronor.clm.mobileapp.media.MediaContract
import com.talronor.clm.mobileapp.media.MediaController
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.theartofdev.edmodo.cropper.CropImageView

open class MediaPresenter(injector: Kodein) : MediaContract.MediaPresenter{
    var mediaController: MediaController

    init {
        // Kodein picks the binding from the field's declared type, and construction throws if the
        // injector has no MediaController bound.
        this.mediaController = injector.instance()
    }

    override fun chooseOrTakePhoto(listener: MediaController.CropperListener, cropShape: CropImageView.CropShape?) {
        mediaController.startMediaIntent(listener, cropShape)
    }

    override fun startImageCropper(path: String, listener: MediaController.CropperListener, cropShape: CropImageView.CropShape?) {
        mediaController.startImageCropper(path, listener, cropShape)
    }

    override fun startImageCropper(data: Intent, listener: MediaController.CropperListener, cropShape: CropImageView.CropShape?) {
        mediaController.startImageCropper(data, listener, cropShape)
    }

    override fun startCameraActivity(listener: MediaController.CropperListener, cropShape: CropImageView.CropShape?) {
        mediaController.startCameraActivity( listener, cropShape)
    }

    override fun chooseFile(extraMimeTypes: Array<String>, requestCode: Int) {
        mediaController.openChooseFile(extraMimeTypes, requestCode)
    }

    /**
     * Calls the same controller method with the same arguments as chooseFile.
     */
    override fun chooseGallery(extraMimeTypes: Array<String>, requestCode: Int) {
        mediaController.openChooseFile(extraMimeTypes, requestCode)
    }
}
