/*
 * Runs the accrual wizard: a scanned external code is resolved to a product, priced with a
 * simulated sale, then merged into the locally stored wizard products, usually adding one item per
 * scan. The final request turns those stored products into per-code quantities. If a file part is
 * given, the invoice is uploaded first and its returned id is attached to the request. A real sale
 * that succeeds deletes the stored wizard products and the invoice file. Parameters come from
 * local storage merged with a network refresh that saves what it fetches, and most other members
 * forward straight to the repository.
 */
package com.talronor.clm.mobileapp.accrual.domain

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualRequest
import com.talronor.clm.mobileapp.accrual.data.model.AccrualRequestProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList
import java.util.Date
import okhttp3.MultipartBody
import retrofit2.HttpException

class AccrualUseCase(
        private val errorHandler: Architecture.ErrorHandler,
        private val schedulerApplier: Architecture.SchedulerApplier,
        applicationState: ApplicationContract.ApplicationState,
        private val repository: AccrualContract.AccrualRepository,
        private val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
        private val predicateFactory: PredicateFactory
) : UseCase(schedulerApplier, applicationState), AccrualContract.AccrualUseCase {
    /**
     * Emits the locally observed parameter and, alongside it, a freshly fetched one. The requested
     * code is stamped onto the fetched value before saving so the saved copy matches the local
     * query on "code". A failed fetch is only logged and emits an empty optional, so the merged
     * stream does not end with that error.
     */
    override fun getParameter(code: String): Observable<ClmOptional<Parameter>> {
        return Observable.merge(
                repository.getObservable(Parameter::class.java, "code", code),
                repository.fetchParameter(code)
                    .compose(schedulerApplier.changeToForegroundSingle())
                    .map {
                        it.code = code
                        repository.save(it)
                        it
                    }
                    .map { ClmOptional.of(it) }
                    .toObservable()
                    .onErrorResumeNext { t: Throwable ->
                        ClmLogger.log("error updating parameter ${t.message}")
                        Observable.just(ClmOptional.of<Parameter>(null))
                    }
            )
    }

    override fun getAccrualWizardProductList(): List<AccrualWizardProduct> = repository.getAccrualWizardProductList()

    /**
     * With isFoundProduct set, the query keeps only products whose code is non-empty and that are
     * not restricted, which excludes the restricted 404 placeholders. Otherwise a null filter is
     * passed to the repository.
     */
    override fun getAccrualWizardProducts(isFoundProduct: Boolean):
            Observable<List<AccrualWizardProduct>> =
            repository.getAccrualWizardProducts(if (isFoundProduct)
                predicateFactory.and(
                        predicateFactory.not(predicateFactory.equal("code", "")),
                        predicateFactory.equal("restricted", false))
            else null)

    /**
     * Errors from the fetch and the simulation pass through the error handler before the result is
     * merged into the stored wizard products.
     */
    override fun addWizardProduct(externalCode: String): Completable =
            fetchWizardProduct(externalCode).compose(errorHandler.handleSingleError())
                .flatMapCompletable { updateWizardProducts(it) }

    /**
     * Only refreshes a wizard product that is already stored under the fetched code; if none
     * exists it completes without saving anything. With isUpdateName true, the name, points and
     * date are refreshed but no scan item is appended.
     */
    override fun updateWizardProduct(externalCode: String, isUpdateName: Boolean): Completable {
        return fetchProductWithError(externalCode)
            .compose(synchronizationUseCase.checkIfNeededSingle(AccrualWizardProduct::class.java))
            .flatMapCompletable { product ->
                val productCode = product.code
                val externalCode = product.externalCode

                // The repository returns a copy, so the changes made below only persist through
                // the explicit save that follows.
                val wizardProduct = repository.getCopyByCode(AccrualWizardProduct::class.java, productCode)

                if (wizardProduct != null) {
                    overrideProduct(externalCode, wizardProduct, product, isUpdateName)
                    Completable.fromCallable { repository.save(wizardProduct) }
                } else {
                    Completable.complete()
                }
            }
    }

    override fun deleteWizardProduct(id: String): Completable = repository.deleteWizardProduct(id)

    /**
     * Each product's quantity is its number of scan items; a product scanned three times has three
     * items and is sent with quantity 3. Only the invoice number is filled in here, and fileId
     * stays null until makeAccrual uploads a file.
     */
    override fun buildRequest(product: List<AccrualWizardProduct>, fileAttachment: InvoiceFile?): AccrualRequest =
            AccrualRequest(
                    product.map { entry -> AccrualRequestProduct(code = entry.code, quantity = entry.items.size) },
                    null,
                    null,
                    fileAttachment?.invoiceNo
            )

    /**
     * The upload must finish first, because its returned id is written into the caller's request
     * object before the sale is made.
     */
    override fun makeAccrual(request: AccrualRequest, simulate: Boolean, filePart: MultipartBody.Part?): Single<AccrualResponse> {
        return if (filePart != null) {
            repository.uploadInvoice(filePart).flatMap {
                request.fileId = it
                makeAccrualWithoutInvoice(request, simulate)
            }
        } else makeAccrualWithoutInvoice(request, simulate)
    }

    /**
     * Local wizard data is cleared only after a successful non-simulated sale; simulations leave
     * it intact.
     */
    private fun makeAccrualWithoutInvoice(request: AccrualRequest, simulate: Boolean): Single<AccrualResponse>
        = repository.makeSale(request, simulate)
            .compose(schedulerApplier.changeToForegroundSingle())
            .compose(schedulerApplier.startOnBackgroundSingle())
            .compose(errorHandler.handleSingleError())
            .doOnSuccess {
                if (!simulate) updateAfterWizardCompleted()
            }

    private fun updateAfterWizardCompleted() {
        repository.deleteWizardProductsAndInvoiceFile()
    }


    /**
     * An existing stored copy gets one new item plus refreshed points and name. Otherwise a new
     * product is built with a single item. The save runs only when the returned Completable is
     * subscribed.
     */
    fun updateWizardProducts(product: AccrualProduct): Completable {
        val externalCode = product.externalCode
        val productCode = product.code
        val wizardProduct = repository.getCopyByCode(AccrualWizardProduct::class.java, productCode)
                ?.let {
                    overrideProduct(externalCode, it, product, false)
                    return@let it
                } ?: createNewProduct(externalCode, null, productCode, product)

        return Completable.fromCallable { repository.save(wizardProduct) }
    }

    private fun overrideProduct(externalCode: String,
                                wizardProduct: AccrualWizardProduct,
                                product: AccrualProduct,
                                isUpdateName: Boolean) {
        val wizardProductItem = AccrualWizardProductItemImpl(externalCode, Date())

        wizardProduct.addedDate = Date()
        wizardProduct.points = product.points
        wizardProduct.name = product.name
        // The items are replaced with a new list that has one extra entry, holding the scanned
        // external code and the current time, rather than being changed in place.
        if (!isUpdateName) wizardProduct.items =
                wizardProduct.items.toMutableList().apply { add(wizardProductItem) }.toList()
    }

    private fun createNewProduct(externalCode: String,
                                 wizardProduct: AccrualWizardProduct?,
                                 productCode: String,
                                 product: AccrualProduct): AccrualWizardProduct {
        val wizardProductItem = AccrualWizardProductItemImpl(externalCode, Date())

        return AccrualWizardProductImpl(code = productCode,
                name = product.name,
                restricted = product.resticted,
                addedDate = Date(),
                _items = RealmList(wizardProductItem),
                _points = (product as AccrualProductImpl)._points)
    }

    /**
     * The simulated sale asks for the stored item count plus one, so the points reflect the total
     * after this scan; for example, 2 stored items gives a quantity of 3. A product with an empty
     * code is requested by its external code with quantity 1. The product's points are overwritten
     * only when the simulation returns a points value.
     */
    override fun fetchWizardProduct(externalCode: String): Single<AccrualProduct> = fetchProductWithError(externalCode).flatMap { accrualProduct ->
        val accrualProductRequest = when {
            accrualProduct.code != "" -> {
                val quantity = (repository.getByCode(AccrualWizardProduct::class.java, accrualProduct.code)?.items?.size ?: 0) + 1
                AccrualRequestProduct(code = accrualProduct.code, quantity = quantity)
            }
            else -> AccrualRequestProduct(externalCode = accrualProduct.externalCode, quantity = 1)
        }

        val request = AccrualRequest(listOf(accrualProductRequest), null, null, null)
        repository.makeSale(request, true).flatMap {
            if (it.transactionPoints?.points != null) {
                accrualProduct.points = it.transactionPoints?.points!!
            }
            Single.just(accrualProduct)
        }
    }

    /**
     * Uploads an invoice on its own and returns the file id the repository yields, with error
     * handling and scheduler transformers applied.
     */
    override fun uploadInvoice(avatar: MultipartBody.Part): Single<String> =
            repository.uploadInvoice(avatar)
                .compose(errorHandler.handleSingleError())
                .compose(schedulerApplier.changeToForegroundSingle())
                .compose(schedulerApplier.startOnBackgroundSingle())

    override fun getLocalObservableFileInvoice(): Observable<ClmOptional<InvoiceFile>> =
            repository.getLocalFileInvoice()

    override fun getLocalFileInvoice(): InvoiceFile? =
            repository.get(InvoiceFile::class.java)

    override fun saveInvoiceFile(path: String?, number: String?, type: String?): Completable =
            repository.saveInvoiceFile(path, number, type)

    override fun deleteInvoiceFile(): Completable =
            repository.deleteInvoiceFile()

    // An unknown product (HTTP 404) becomes a restricted placeholder carrying only its external code
    private fun fetchProductWithError(externalCode: String): Single<AccrualProduct> =
            repository.fetchProduct(externalCode)
                .onErrorReturn { throwable ->
                    if (throwable is HttpException) {
                        // Any other HTTP status, and any non-HTTP error, is rethrown, so the
                        // Single still fails for those.
                        when (throwable.code()) {
                            404 -> AccrualProductImpl(resticted = true, externalCode = externalCode)
                            else -> throw throwable
                        }
                    } else throw throwable
                }
}
