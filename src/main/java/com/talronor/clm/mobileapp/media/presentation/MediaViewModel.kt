/*
 * Turns a picked image into an upload and reports upload failures through the view state.
 * updateCustomerPhoto reads the image at the given Uri, re-encodes it as JPEG into a cache file,
 * and uploads it only when a MIME type can be found for the source. The upload goes through the
 * media use case, and its subscription is kept in the inherited disposables.
 */
package com.talronor.clm.mobileapp.media.presentation

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.media.MediaContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MediaViewModel(val app: Application) : BaseViewModel<MediaContract.MediaViewState>(app), MediaContract.MediaViewModel {

    private val useCase: MediaContract.MediaUseCase

    init {
        useCase = app.injector().instance()
    }


    override fun updateCustomerPhoto(uri: Uri) {

        // The image is fully decoded here and re-encoded below at JPEG quality 100, so the
        // uploaded bytes are always JPEG, whatever the source format.
        val bitmap = MediaStore.Images.Media.getBitmap(app.contentResolver, uri)
        // Because the name is fixed, every call reuses one cache file. createNewFile does nothing
        // if the file already exists, and FileOutputStream truncates it before writing.
        val fileInCache = File(app.cacheDir, "avatar")
        fileInCache.createNewFile()
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapdata = bos.toByteArray()
        //write the bytes in file
        FileOutputStream(fileInCache).use { fos ->
            fos.write(bitmapdata)
            fos.flush()
        }


        // The MIME type of the source uri is only checked here; the upload is labelled as JPEG.
        var mimeType: String? = app.contentResolver.getType(uri)
        if (mimeType == null) {
            //If could not got type, take type from file extension
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            if (fileExtension != null) mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }
        // With no MIME type the method returns silently: the cache file is already written, but no
        // upload starts and the state is left unchanged.
        if (mimeType == null) {
            return
        }

        // convert image path to multi part
        val reqFile = RequestBody.create(MediaType.parse("image/jpeg"), fileInCache)
        // The part is sent under the form field "file" with the file name "avatar".
        val body = MultipartBody.Part.createFormData("file", fileInCache.name, reqFile)

        // connect to API
        useCase.updateCustomerPhoto(body)
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        ClmLogger.log("on complete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        ClmLogger.log("on subscribe")
                    }

                    override fun onError(e: Throwable) {
                        // A null exception message falls back to a fixed text, so errorMessage is
                        // never set from a null.
                        state = state.copy(errorMessage = e.message ?: "Ups! Something went wrong :()")
                        ClmLogger.log("on error $e")
                    }

                })
    }

    override fun getCustomerPhoto() {
    }

    override fun deleteCustomerPhoto() {
    }

    override fun getDefaultViewState(): MediaContract.MediaViewState {
        return MediaContract.MediaViewState()
    }
}
