/*
 * Drives picture selection from the activity it is built with. startMediaIntent and
 * startCameraActivity store the listener and crop shape, register this object with the callbacks
 * handler and launch the gallery or the camera. When a result with one of their request codes
 * arrives, activityResult unregisters, clears the listener and hands the picture to crop, which
 * calls the listener's onUri or onError. The camera permission works the same way, with a stored
 * CameraListener that onRequestPermissionsResult consumes. Each new request replaces the stored
 * listener, so only one picture request and one permission request are awaited at a time.
 */
package com.talronor.clm.mobileapp.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.talronor.clm.mobileapp.core.Architecture
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

/**
 * Starts the gallery, the camera and file choosers from the current activity, hands the picture to
 * the cropper and the cropped one to the listener. It listens for activity results only while one
 * of its own requests is open.
 */
class MediaController(
    private val activity: AppCompatActivity,
    private val callbacksHandler: Architecture.CLMCallbacksHandler
) : MediaContract.MediaProvider {

    interface CropperListener {
        fun onUri(uri: Uri)
        fun onError(errorMessage: String)
    }

    /**
     * Non-null only between await and the matching activity result; activityResult returns at once
     * while it is null.
     */
    private var cropperListener: CropperListener? = null
    private var cropShape: CropImageView.CropShape? = null
    private var cameraListener: MediaContract.MediaProvider.CameraListener? = null
    /**
     * A getter that builds the same cache path on each access, so the camera writes there and
     * activityResult reads it back; each new photo overwrites the last one.
     */
    private val photoFile: File get() = File(activity.cacheDir, "camera-photo.jpg")

    /** A picture from the gallery, cropped. */
    fun startMediaIntent(listener: CropperListener, cropShape: CropImageView.CropShape?) {
        await(listener, cropShape)
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO_REQUEST)
    }

    /** A photo from the camera, cropped. */
    fun startCameraActivity(listener: CropperListener, cropShape: CropImageView.CropShape?) {
        await(listener, cropShape)
        // A content uri of the manifest's FileProvider: a file uri may not leave the app, and the
        // camera app can't write into its cache otherwise.
        val photoUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST)
    }

    /**
     * A local path becomes a file uri and is cropped at once, with no activity result involved.
     */
    fun startImageCropper(path: String, listener: CropperListener, cropShape: CropImageView.CropShape?) =
        crop(Uri.fromFile(File(path)), listener, cropShape)

    fun startImageCropper(data: Intent, listener: CropperListener, cropShape: CropImageView.CropShape?) {
        val uri = data.data
        if (uri == null) listener.onError("No picture was chosen") else crop(uri, listener, cropShape)
    }

    /** A file of one of [extraMimeTypes]; the result goes to whoever waits for [requestCode]. */
    fun openChooseFile(extraMimeTypes: Array<String>, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(extraMimeTypes.singleOrNull() ?: "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes)
        activity.startActivityForResult(intent, requestCode)
    }

    private fun await(listener: CropperListener, cropShape: CropImageView.CropShape?) {
        cropperListener = listener
        this.cropShape = cropShape
        // Registering routes activity results to this object, and activityResult removes the
        // registration again.
        callbacksHandler.addCallback(this)
    }

    private fun crop(uri: Uri, listener: CropperListener, cropShape: CropImageView.CropShape?) {
        val cropped = try {
            // Any exception from the cropper becomes onError with its message or a fixed text, and
            // the return in the catch block keeps onUri from being called.
            CropImage.crop(activity, uri, cropShape)
        } catch (e: Exception) {
            return listener.onError(e.message ?: "The picture could not be cropped")
        }
        listener.onUri(cropped)
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked first, so a result that arrives while nothing waits, or after one was handled,
        // is dropped.
        val listener = cropperListener ?: return
        // Other codes, e.g. one passed to openChooseFile, leave the registration and the listener
        // in place.
        if (requestCode != PICK_PHOTO_REQUEST && requestCode != TAKE_PHOTO_REQUEST) return
        callbacksHandler.removeCallback(this)
        cropperListener = null
        when {
            // A cancelled or failed result calls neither onUri nor onError; the listener is simply
            // dropped.
            resultCode != Activity.RESULT_OK -> Unit
            // The camera writes to the file named in EXTRA_OUTPUT, so the picture is read from
            // photoFile rather than from data.
            requestCode == TAKE_PHOTO_REQUEST -> crop(Uri.fromFile(photoFile), listener, cropShape)
            data != null -> startImageCropper(data, listener, cropShape)
            else -> listener.onError("No picture was chosen")
        }
    }

    override fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun requestCameraPermission(listener: MediaContract.MediaProvider.CameraListener) {
        cameraListener = listener
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != CAMERA_PERMISSION_REQUEST) return
        val listener = cameraListener ?: return
        cameraListener = null
        // An empty grantResults counts as denied.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) listener.onCameraPermissionGranted()
        else listener.onCameraPermissionDenied()
    }

    companion object {
        /**
         * The three codes differ from each other and from ScannerController's 874, so each handler
         * picks out only its own results.
         */
        const val PICK_PHOTO_REQUEST = 871
        const val TAKE_PHOTO_REQUEST = 872
        const val CAMERA_PERMISSION_REQUEST = 873
    }
}
