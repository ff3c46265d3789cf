/*
 * Defines the contract for an accrual wizard: immutable view states, route markers, result types
 * and the view, presenter and view-model interfaces for its product list, scanner, manual code
 * entry, invoice attachment and summary screens, plus a repository and a use-case layer. Each
 * screen's view exposes user actions as Observables and receives a state through render, and its
 * view model is typed on that same state class, so the state class links the two. The use case
 * mirrors most repository calls and adds request building and wizard-product updates, while the
 * repository's methods are marked for worker threads.
 */
package com.talronor.clm.mobileapp.accrual

import android.content.Intent
import android.net.Uri
import androidx.annotation.WorkerThread
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualRequest
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.media.scanner.ScannerDetector
import com.otaliastudios.cameraview.CameraView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import okhttp3.MultipartBody

interface AccrualContract {

    /**
     * Declared with val rather than const val, so none of these is a compile-time constant and
     * none can be used as an annotation argument.
     */
    companion object {
        val ADD_PRODUCT_TAG = "ADD_PRODUCT_TAG"
        val MAKE_SALE_TAG = "MAKE_SALE_TAG"
        val SYNCHRONIZATION_TAG = "SYNCHRONIZATION_TAG"
        val ACCRUAL_ENABLED = "B2C_ACCRUAL_ENABLED"
        val ACCRUAL_TRN_CONFIRMATION_ENABLED = "B2C_ACCRUAL_TRN_CONFIRMATION_ENABLED"
        val ACCRUAL_TRN_CONFIRMATION_FILE_MAX_SIZE = "B2C_ACCRUAL_TRN_CONFIRMATION_FILE_MAX_SIZE"
        val ACCRUAL_SUMMARY_UPDATE = "ACCRUAL_SUMMARY_UPDATE"
        val ACCRUAL_POINT_TYPES = "POINT_TYPES"
        /**
         * The two request codes differ, so an activity result from the photo picker can be told
         * apart from one from the PDF picker.
         */
        val CHOOSE_PHOTO_REQUEST_CODE = 876
        val CHOOSE_PDF_REQUEST_CODE = 456
    }

    /**
     * With every default, this is an empty list with both flags off.
     */
    data class ProductListViewState(
        val productList: List<AccrualWizardProduct> = emptyList(),
        val isAddInvoice: Boolean = false,
        val isFoundProduct: Boolean = false
    )

    /**
     * With no invoice attached, fileAttachment stays null, and the register button starts in the
     * ACTIVE state.
     */
    data class SummaryProductListViewState(
        val productList: List<AccrualWizardProduct> = emptyList(),
        val totalPoints: List<AccrualProductPoint> = emptyList(),
        val extraPoints: List<AccrualProductPoint> = emptyList(),
        val issuedPoints: Boolean = false,
        val isAddInvoice: Boolean = false,
        val fileAttachment: InvoiceFile? = null,
        val stateButton: CLMProgressButton.State = CLMProgressButton.State.ACTIVE
    )

    data class AddProductViewState(
        val list: List<Dictionary> = emptyList()
    )

    /**
     * scannerEnabled is the only var in these states, so it can be changed on an existing
     * instance; because it is a constructor property, that change also alters equals and hashCode.
     */
    data class ScanProductViewState(
        val productList: List<AccrualWizardProduct> = emptyList(),
        var scannerEnabled: Boolean = true
    )

    /**
     * maxSizeFile defaults to 0 and isFileTooBig is kept as its own flag, so the size limit and
     * the result of the size check are stored separately.
     */
    data class AddInvoiceViewState(
        val list: List<Dictionary> = emptyList(),
        val invoiceUri: String? = null,
        val isAttachmentAttached: Boolean = false,
        val invoiceNumber: String? = null,
        val maxSizeFile: Int = 0,
        val isFileTooBig: Boolean = false
    )

    /**
     * Extending Serializable lets any route be written into a Bundle or an Intent extra.
     */
    interface AccrualRoute : Serializable

    interface ProductListView : Architecture.Screen<ProductListPresenter>, BaseView{
        fun onPressedScan(): Observable<Any>
        fun onPressedAddCode(): Observable<Any>
        fun render(state: ProductListViewState)

    }

    interface ProductListPresenter : Architecture.Presenter {
        fun onPressedScan()
        fun goToNextStep()
        fun onDeleteClicked(id: String)
    }

    interface ProductListViewModel : Architecture.ViewModel<ProductListViewState> {
        fun onDeleteClicked(id: String)
    }

    interface SummaryProductListView : Architecture.Screen<SummaryProductListPresenter>, BaseView {
        fun onPressedRegister(): Observable<Any>
        fun render(state: SummaryProductListViewState)
    }

    interface SummaryProductListPresenter : Architecture.Presenter {
        fun onEditPressed()
    }

    interface SummaryProductListViewModel : Architecture.ViewModel<SummaryProductListViewState> {
        fun registerTransaction()
        fun deleteFileFromDataBase()
        fun errorMakeSale()
    }

    interface AccrualRepository : Architecture.LocalRepository {
        @WorkerThread
        fun getAccrualWizardProducts(predicate: Predicate? = null): Observable<List<AccrualWizardProduct>>

        @WorkerThread
        fun getAccrualWizardProductList(): List<AccrualWizardProduct>

        @WorkerThread
        fun fetchProduct(externalCode: String): Single<AccrualProduct>

        @WorkerThread
        fun fetchParameter(code: String): Single<Parameter>

        @WorkerThread
        fun makeSale(accrualRequest: AccrualRequest, simulate: Boolean): Single<AccrualResponse>

        @WorkerThread
        fun deleteWizardProduct(code: String): Completable

        @WorkerThread
        fun deleteWizardProductsAndInvoiceFile()

        @WorkerThread
        fun uploadInvoice(avatar: MultipartBody.Part): Single<String>

        @WorkerThread
        fun saveInvoiceFile(path: String?, number: String?, type: String?): Completable

        @WorkerThread
        fun deleteInvoiceFile(): Completable

        @WorkerThread
        fun getLocalFileInvoice(): Observable<ClmOptional<InvoiceFile>>
    }

    interface AccrualUseCase : Architecture.UseCase {
        /**
         * isFoundProduct defaults to false and has the same name as the flag in
         * ProductListViewState.
         */
        fun getAccrualWizardProducts(isFoundProduct: Boolean = false): Observable<List<AccrualWizardProduct>>
        fun getAccrualWizardProductList(): List<AccrualWizardProduct>
        /**
         * fileAttachment may be null, which is the same value the summary state holds when no
         * invoice is attached.
         */
        fun buildRequest(product: List<AccrualWizardProduct>, fileAttachment: InvoiceFile?): AccrualRequest
        /**
         * Despite its name, isAddInvoice is a multipart body part, not a flag; the null default
         * means no part is passed. simulate has the same meaning as in the repository's makeSale.
         */
        fun makeAccrual(
            request: AccrualRequest,
            simulate: Boolean,
            isAddInvoice: MultipartBody.Part? = null
        ): Single<AccrualResponse>

        fun fetchWizardProduct(externalCode: String): Single<AccrualProduct>
        /**
         * Unlike the repository's Single<Parameter>, the result is an Observable of a ClmOptional
         * wrapper.
         */
        fun getParameter(code: String): Observable<ClmOptional<Parameter>>

        fun updateWizardProduct(externalCode: String, isUpdateName: Boolean = false): Completable

        fun addWizardProduct(externalCode: String): Completable

        fun deleteWizardProduct(id: String): Completable

        fun uploadInvoice(avatar: MultipartBody.Part): Single<String>

        /**
         * A null path, number or type leaves that field of the stored invoice file unchanged.
         */
        fun saveInvoiceFile(path: String?, number: String?, type: String? = null): Completable

        fun deleteInvoiceFile(): Completable

        /**
         * This is the synchronous form and returns null when there is nothing to return;
         * getLocalObservableFileInvoice gives the same data as a stream of ClmOptional.
         */
        fun getLocalFileInvoice(): InvoiceFile?

        fun getLocalObservableFileInvoice(): Observable<ClmOptional<InvoiceFile>>
    }

    interface ScanProductView : Architecture.Screen<ScanProductPresenter>, BaseView {
        /**
         * The view hands its CameraView to the code that drives scanning, and openScanner then
         * receives the detector to use.
         */
        fun getCameraViewFromView(): CameraView
        fun onDonePressed(): Observable<Any>
        fun openScanner(detector: ScannerDetector)
        fun render(state: AccrualContract.ScanProductViewState)
    }

    interface ScanProductPresenter : Architecture.Presenter {
        fun openScanner()

    }

    interface ScanProductViewModel : Architecture.ViewModel<ScanProductViewState> {
        fun addProduct(code: String)
        fun getProducts()
    }


    interface AddProductView : Architecture.Screen<AddProductPresenter>, BaseView{
        /**
         * Unlike the other views' Any events, the done event carries a String, which matches the
         * argument of AddProductViewModel.addProduct.
         */
        fun onPressedDone(): Observable<String>

        fun render(state: AddProductViewState)
    }

    interface AddProductPresenter : Architecture.Presenter {

    }

    interface AddProductViewModel : Architecture.ViewModel<AddProductViewState> {
        fun addProduct(it: String)
    }

    interface AddInvoiceView : Architecture.Screen<AddInvoicePresenter>, BaseView {
        fun render(state: AddInvoiceViewState)

        fun onPressedChooseFile(): Observable<Any>

        fun onPressedChooseGallery(): Observable<Any>

        fun onPressedMakePhoto(): Observable<Any>

        fun onTextChanged(): Observable<String>

        fun onPressedNext(): Observable<String>

        fun showChooseFile()

        fun onPressedRemoveInvoiceFile(): Observable<Any>

        fun onPressedAddFile(): Observable<Any>
    }

    interface AddInvoicePresenter : Architecture.Presenter {
        fun previousScreen()

        fun openCrop(uri: Intent?)

        fun uploadFile()

        /**
         * When no type is given, the file is saved with type "application/image".
         */
        fun saveInvoiceFile(uri: Uri, type: String = "application/image")

        fun saveInvoiceNumber(number: String)

        /**
         * The view state's maxSizeFile and isFileTooBig values sit next to this navigation call.
         */
        fun goToBigToFileDialog()

    }

    interface AddInvoiceViewModel : Architecture.ViewModel<AddInvoiceViewState> {
        fun uploadFile()

        fun refreshState()

        fun saveInvoiceUri(uri: Uri, type: String)

        fun deleteInvoiceFile()

        fun saveInvoiceNumber(it: String)
    }

    /**
     * Each route is a stateless object that works as a singleton marker implementing AccrualRoute.
     */
    object ADD_PRODUCT_CODE_ROUTE : AccrualRoute

    object ADD_SCANNER_PRODUCT_CODE_ROUTE: AccrualRoute

    object SUMMARY_PRODUCT_LIST_ROUTE : AccrualRoute

    object ADD_INVOICE_ROUTE : AccrualRoute

    class AddCodeSuccessResult : SuccessResult()
    /**
     * pointsList is nullable, and the class is Serializable on top of SuccessResult, so it can be
     * carried in a Bundle.
     */
    class MakeSaleSuccessResult(val pointsList: List<AccrualProductPoint>?) : SuccessResult(), Serializable
    /**
     * The failure is passed on unchanged to ErrorResult as its cause.
     */
    class MakeSaleErrorResult(cause: Throwable) : ErrorResult(cause)
}
