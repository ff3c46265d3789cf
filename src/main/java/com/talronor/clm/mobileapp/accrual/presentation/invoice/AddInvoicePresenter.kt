package com.talronor.clm.mobileapp.accrual.presentation.invoice

import android.content.Intent
import android.net.Uri
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.media.MediaContract
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The invoice step of the accrual wizard: a photo (from the gallery or the camera, cropped) or a
 * PDF, and the invoice number. Pictures come back through the screen's activity results and the
 * cropper; the chosen file is kept by the view model until the summary sends it with the sale.
 */
class AddInvoicePresenter(
    val view: AccrualContract.AddInvoiceView,
    val router: Architecture.Router,
    viewModel: AccrualContract.AddInvoiceViewModel,
    uiEventHandler: Architecture.UiEventHandler,
    val mediaPresenter: MediaContract.MediaPresenter,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>
) : BasePresenter<AccrualContract.AddInvoiceViewState, AccrualContract.AddInvoiceViewModel>(viewModel, uiEventHandler),
    AccrualContract.AddInvoicePresenter, FileTooBigDialog.OnBigTooFile {

    init {
        view.onPressedAddFile().subscribeBy(onNext = {}).addTo(disposables)
        view.onPressedChooseGallery()
            .subscribeBy(onNext = { mediaPresenter.chooseGallery(arrayOf(IMAGE_TYPES), AccrualContract.CHOOSE_PHOTO_REQUEST_CODE) })
            .addTo(disposables)
        view.onPressedChooseFile()
            .subscribeBy(onNext = { mediaPresenter.chooseFile(arrayOf(PDF_TYPE), AccrualContract.CHOOSE_PDF_REQUEST_CODE) })
            .addTo(disposables)
        view.onPressedMakePhoto()
            .subscribeBy(onNext = { mediaPresenter.startCameraActivity(InvoiceCropperListener(this)) })
            .addTo(disposables)
        // The Next button's state depends on the typed number, so each change renders again.
        view.onTextChanged().subscribeBy(onNext = { viewModel.refreshState() }).addTo(disposables)
        view.onPressedRemoveInvoiceFile().subscribeBy(onNext = { viewModel.deleteInvoiceFile() }).addTo(disposables)
        view.onPressedNext()
            .subscribeBy(onNext = {
                saveInvoiceNumber(it)
                router.nextScreen(AccrualContract.SUMMARY_PRODUCT_LIST_ROUTE)
            })
            .addTo(disposables)
    }

    override fun onViewStateChanged(state: AccrualContract.AddInvoiceViewState) {
        view.render(state)
    }

    override fun previousScreen() {
        router.previousScreen()
    }

    /**
     * A cancelled pick brings no data and nothing to crop.
     */
    override fun openCrop(uri: Intent?) {
        uri?.let { mediaPresenter.startImageCropper(it, InvoiceCropperListener(this)) }
    }

    override fun uploadFile() {
        viewModel.uploadFile()
    }

    override fun saveInvoiceFile(uri: Uri, type: String) {
        viewModel.saveInvoiceUri(uri, type)
    }

    override fun saveInvoiceNumber(number: String) {
        viewModel.saveInvoiceNumber(number)
    }

    override fun goToBigToFileDialog() {
        navigator.showCLMDialog(FileTooBigDialog.newInstance(this))
    }

    /**
     * From the file-too-big dialog: choose another file.
     */
    override fun onAddFile() {
        view.showChooseFile()
    }

    companion object {
        const val IMAGE_TYPES = "image/*"
        const val PDF_TYPE = "application/pdf"
    }
}
