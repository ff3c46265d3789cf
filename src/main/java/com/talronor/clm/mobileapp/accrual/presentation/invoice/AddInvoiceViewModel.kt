/*
 * Holds the add-invoice screen state and forwards user actions to the accrual use case. On
 * creation it subscribes to two streams: the maximum file size parameter, stored as maxSizeFile,
 * and the locally stored invoice file, whose path, number and size check are copied into the
 * state. The save and delete methods only write through the use case, and their effect reaches the
 * screen through that second stream. uploadFile reads the path held in the state and sends it as a
 * multipart part, and every subscription is added to disposables.
 */
package com.talronor.clm.mobileapp.accrual.presentation.invoice

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.UriUtils
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddInvoiceViewModel(var app: Application)
    : BaseViewModel<AccrualContract.AddInvoiceViewState>(app), AccrualContract.AddInvoiceViewModel {

    override fun getDefaultViewState() =
        AccrualContract.AddInvoiceViewState()

    /**
     * Property initializers run before the init block below, so the use case is already resolved
     * from the Kodein container when the subscriptions start.
     */
    private val useCase: AccrualContract.AccrualUseCase = injector(app).kodein.instance()

    init {
        useCase.getParameter(AccrualContract.ACCRUAL_TRN_CONFIRMATION_FILE_MAX_SIZE)
            .subscribeWith(ViewModelObserver<ClmOptional<Parameter>>(this) { result ->
                // Maximum file size in MB, 5 when the parameter is missing
                val maxFileSize = result.value?.value?.toInt() ?: 5
                setState(
                    getState().copy(
                        maxSizeFile = maxFileSize)
                )
            }).addTo(disposables)

        // When no file is stored, only isAttachmentAttached is cleared. The previous invoiceUri and
        // invoiceNumber stay in the state.
        useCase.getLocalObservableFileInvoice().subscribeWith(ViewModelObserver<ClmOptional<InvoiceFile>>(this) { result ->
            if (result?.value != null) {
                val fileTooBig = result.let {
                    val file = it?.value?.path
                    val fileSizeInMB =
                        File(file).length().toFloat() / (1024 * 1024)
                    // A limit of 0 or less turns the check off. With a limit of 5, a file of
                    // 6,291,456 bytes gives 6.0 MB and is flagged. The limit is read from the
                    // state when the file arrives, so the result depends on whether the parameter
                    // has arrived yet.
                    getState().maxSizeFile > 0 && getState().maxSizeFile < fileSizeInMB
                }
                setState(getState().copy(
                    invoiceUri = result?.value?.path,
                    isAttachmentAttached = !result?.value?.path.isNullOrBlank(),
                    invoiceNumber = result.value?.invoiceNo,
                    isFileTooBig = fileTooBig
                ))
            } else {
                setState(getState().copy(
                    isAttachmentAttached = false))
            }
        }).addTo(disposables)
    }

    /**
     * The Uri is turned into a file path before saving. The new file shows up in the state only
     * when the stored-file stream emits.
     */
    override fun saveInvoiceUri(uri: Uri, type: String) {
        useCase.saveInvoiceFile(UriUtils.getPathFromUri(app, uri), null, type).subscribeWith(
            ViewModelCompletableObserver(this)
        ).addTo(disposables)
    }

    override fun deleteInvoiceFile() {
        useCase.deleteInvoiceFile().
            subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
    }

    override fun saveInvoiceNumber(it: String) {
        // Sends only the number, with a null path and no type.
        useCase.saveInvoiceFile(null, it).subscribeWith(
            ViewModelCompletableObserver(this)
        ).addTo(disposables)
    }

    override fun uploadFile() {
        // With no path in the state, nothing is sent and no error is raised.
        if (getState().invoiceUri != null)
            useCase.uploadInvoice(convertFileToMultipart(getState().invoiceUri!!)).subscribeWith(
                ViewModelSingleObserver<String>(this) {
                    ClmLogger.log("PENIS DENIS " + it)
                }
            ).addTo(disposables)
    }

    override fun refreshState() {
        // Sets the same state again so that observers receive it once more.
        setState(getState())
    }

    /**
     * The part is named file and keeps the file's own name. Its media type is null when the
     * extension is unknown.
     */
    private fun convertFileToMultipart(fileUri: String): MultipartBody.Part{
        val file = File(fileUri)
        val fileName: String = file.name
        val fileToUpload = RequestBody.create(
            getMimeType(fileUri)?.let { MediaType.parse(it) },
            file
        )
        return MultipartBody.Part.createFormData("file", file.name, fileToUpload)
    }

    /**
     * The MIME type of a file by its extension; null for an unknown extension.
     */
    private fun getMimeType(url: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))

}
