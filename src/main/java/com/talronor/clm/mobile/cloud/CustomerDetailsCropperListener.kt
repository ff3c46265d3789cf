/*
 * Implements both cropper callbacks with empty bodies, so a cropped Uri and an error message both
 * have no effect.
 */
package com.talronor.clm.mobile.cloud

import android.net.Uri
import com.talronor.clm.mobileapp.media.MediaController

internal class CustomerDetailsCropperListener : MediaController.CropperListener {
    override fun onUri(uri: Uri) {

    }

    override fun onError(errorMessage: String) {

    }
}
