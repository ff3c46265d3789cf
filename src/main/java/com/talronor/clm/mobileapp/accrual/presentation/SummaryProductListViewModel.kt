/*
 * Backs the accrual summary screen and keeps its state in a single immutable view state that each
 * step replaces with a copy. On creation it subscribes to a flag parameter, the locally stored
 * invoice file and the wizard products. The products are summed by point type, and then a
 * makeAccrual call with true is used to work out extra points. registerTransaction sends the real
 * accrual with false, and the stored file goes as a multipart part. The button state moves from
 * ACTIVE to PROGRESS and back, and that state gates calculateSummary.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class SummaryProductListViewModel(app: Application) : BaseViewModel<AccrualContract.SummaryProductListViewState>(app), AccrualContract.SummaryProductListViewModel {

    var app : Application = app

    private val useCase: AccrualContract.AccrualUseCase = app.injector().instance()

    init {

        //Check if transaction confirmation is enabled
        useCase.getParameter(AccrualContract.ACCRUAL_TRN_CONFIRMATION_ENABLED)
                .map { it.value?.value == "true" }
                .subscribeWith(ViewModelObserver(this) {
                    // isAddInvoice is true only when the parameter's nested value is exactly the
                    // string "true"; a null value or any other string gives false.
                    setState(state.copy(isAddInvoice = it))
                })
                .addTo(disposables)

        //Get locally stored attached file
        useCase.getLocalObservableFileInvoice()
            .subscribeWith(ViewModelObserver(this){
                setState(state.copy(fileAttachment = it?.value))
            })
            .addTo(disposables)

        //Sum points of all products by point type
        useCase.getAccrualWizardProducts(true)
                .subscribeWith(ViewModelObserver(this) { products ->
                    val points = mutableListOf<AccrualProductPoint>()
                    // Each point type gets its own new AccrualProductPointImpl, so adding to it
                    // never changes the products' own points. For example, A {X:10} and B {X:5,
                    // Y:3} give [X:15, Y:3].
                    products.forEach {
                        val transactionPoints = it.points
                        transactionPoints.forEach { point ->
                            val pt = points.firstOrNull { it.pointType == point.pointType }

                            pt?.let {
                                it.points = it.points + point.points
                            } ?: points.add(AccrualProductPointImpl(point.pointType, point.pointTypeName , point.points))
                        }
                    }
                    setState(state.copy(productList = products, totalPoints =  points))
                    // This must run after setState, because calculateSummary reads productList and
                    // totalPoints back from state.
                    calculateSummary()
                }).addTo(disposables)

    }

    override fun getDefaultViewState() = AccrualContract.SummaryProductListViewState()

    private fun calculateSummary() {
        // This is skipped while a registration is in flight.
        if (state.stateButton != CLMProgressButton.State.PROGRESS) {
            useCase.makeAccrual(useCase.buildRequest(state.productList, state.fileAttachment), true)
                    .subscribeWith(ViewModelSingleObserver(this) {
                        setState(state.copy(extraPoints = calculateExtraPoints(state.totalPoints, it)))
                    }).addTo(disposables)
        }
    }


    override fun registerTransaction() {
        val invoice : MultipartBody.Part?
        if (state.fileAttachment?.path != null){
            invoice = state.fileAttachment?.let { convertFileToMultipart(it) }
        }else{
            invoice = null
        }


        // PROGRESS is set before the call, which also stops calculateSummary from starting during
        // the registration.
        setState(state.copy(stateButton = CLMProgressButton.State.PROGRESS))
        useCase.makeAccrual(useCase.buildRequest(state.productList, state.fileAttachment), false, invoice)
                .doOnError { postEvent(AccrualContract.MakeSaleErrorResult(it)) }
                .subscribeWith(ViewModelSingleObserver(this) {
                    // On error the button stays in PROGRESS until errorMakeSale resets it.
                    setState(state.copy(stateButton = CLMProgressButton.State.ACTIVE))
                    postEvent(AccrualContract.MakeSaleSuccessResult(it.transactionPoints?.points))
                }).addTo(disposables)
    }

    override fun deleteFileFromDataBase(){
        useCase.deleteInvoiceFile()
            .subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
    }

    override fun errorMakeSale() {
        setState(state.copy(stateButton = CLMProgressButton.State.ACTIVE))
    }

    private fun calculateExtraPoints(totalPoints: List<AccrualProductPoint>, accrualResponse: AccrualResponse): List<AccrualProductPoint> {
        return accrualResponse.transactionPoints?.points?.map { point ->
            val tp = totalPoints.firstOrNull { it.pointType == point.pointType }
            // Extra is the response amount minus the local total for the same type. For example, a
            // response of X:20 against a total of X:15 gives 5. A type missing from the totals
            // counts in full, and types found only in the totals are dropped.
            val extra = tp?.let { point.points - it.points } ?: point.points
            AccrualProductPointImpl(point.pointType, point.pointTypeName, extra)
        } ?: emptyList()
    }

    private fun convertFileToMultipart(invoiceFile: InvoiceFile) : MultipartBody.Part{
        // registerTransaction checks that the path is not null before calling this.
        val file = File(invoiceFile.path!!)
        val mimeType = getMimeType(invoiceFile.path)
        // An unknown extension gives a null MIME type, so the body is created without a media
        // type.
        val requestFile = RequestBody.create(mimeType?.let { MediaType.parse(it) }, file)
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    /**
     * Returns the text after the last '/' in the URI path, so "/docs/a.pdf" gives "a.pdf". It
     * returns null when the URI is null or the path has no slash.
     */
    fun getFileName(uri: Uri?): String? {
        var result: String? = null
        if (uri != null) {
            val path = uri.path!!
            val cut = path.lastIndexOf('/')
            if (cut != -1) {
                result = path.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Takes the extension from the URL and maps it to a MIME type, and returns null when the
     * extension is not known.
     */
    fun getMimeType(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }


}
