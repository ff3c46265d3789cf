/*
 * Joins local storage with the remote product, transaction and parameter endpoints for the accrual
 * flow. Each network call first gets a token from tokenRepository, switches to the IO scheduler to
 * make the request, and delivers its result on the Android main thread. Local writes are wrapped
 * in Completables that do nothing until subscribed. Every LocalRepository method is also exposed
 * here through delegation to localRepository.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualRequest
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

class AccrualRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteProductRepository: AccrualProductsRemoteRepository,
    private val remoteTransactionRepository: AccrualTransactionsRemoteRepository,
    private val synchronizationRepository: AccrualSynchronizationRemoteRepository,
    private val tokenRepository: Architecture.TokenRepository
) : AccrualContract.AccrualRepository, Architecture.LocalRepository by localRepository {

    override fun getAccrualWizardProducts(predicate: Predicate?): Observable<List<AccrualWizardProduct>> {
        return localRepository.getObservableList(AccrualWizardProduct::class.java, predicate)
    }

    override fun getAccrualWizardProductList(): List<AccrualWizardProduct> {
        return localRepository.getList(AccrualWizardProduct::class.java)
    }

    override fun fetchProduct(externalCode: String): Single<AccrualProduct> {
        // getToken is used here, so the request needs a token from tokenRepository. observeOn(io)
        // makes the flatMap, and so the Retrofit call, start off the main thread.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { token ->
                remoteProductRepository.fetchProduct(token.token, externalCode)
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun fetchParameter(code: String): Single<Parameter> {
        // Unlike the other remote calls, this one uses getTokenOrGuest, so parameters can be
        // fetched with a guest token.
        return tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap { token ->
                synchronizationRepository.fetchParameter(token.token, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it }
            }
    }

    override fun uploadInvoice(avatar: MultipartBody.Part): Single<String> {
        // Emits only the fileId from the import response.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { token ->
                remoteTransactionRepository.importInvoice(token.token, avatar)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { resp -> resp.fileId }
            }
    }

    override fun saveInvoiceFile(path: String?, numberInvoice: String?, type : String?): Completable {
        // The lookup and write run only when the Completable is subscribed, and they run on the
        // subscriber's thread.
        return Completable.fromCallable {
            val res = localRepository.get(InvoiceFile::class.java)
            if (res == null){
                // With no stored file, a new one is created. replaceFirst drops the first "root/"
                // anywhere in the path, so "root/docs/a.pdf" becomes "docs/a.pdf", and a null path
                // is saved as an empty string.
                val pathSaved = path?.replaceFirst("root/","").orEmpty()
                localRepository.save(InvoiceFileImpl(pathSaved, invoiceNo = numberInvoice, type = type))
            }else{
                // An existing file is changed in place inside a transaction, and only non-null
                // arguments overwrite its fields. For example, saveInvoiceFile(null, "7", null)
                // keeps the old path and type.
                localRepository.executeTransaction {
                    path?.let { res.path = it.replaceFirst("root/","")  }
                    numberInvoice?.let { res.invoiceNo = numberInvoice }
                    type?.let { res.type = type }
                    localRepository.save(res)
                }
            }

        }
    }

    override fun deleteInvoiceFile(): Completable {
        return Completable.fromCallable {
            localRepository.deleteAll(InvoiceFile::class.java)
        }
    }

    override fun getLocalFileInvoice(): Observable<ClmOptional<InvoiceFile>> {
        // Wrapped in ClmOptional so that an absent invoice file can be represented.
        return localRepository.getObservable(InvoiceFile::class.java)
    }

    override fun makeSale(
        accrualRequest: AccrualRequest,
        simulate: Boolean
    ): Single<AccrualResponse> {
        // simulate is passed unchanged to the remote makeSale call, with the same token and
        // scheduler steps as fetchProduct.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { token ->
                remoteTransactionRepository.makeSale(
                    token.token,
                    accrualRequest,
                    simulate
                )
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun deleteWizardProduct(code: String): Completable {
        return Completable.fromCallable {
            val wizardProduct = localRepository.getByCode(AccrualWizardProduct::class.java, code)
            localRepository.delete(wizardProduct)
        }
    }

    /**
     * Runs immediately on the calling thread, unlike the Completable-based deletes, and removes
     * every AccrualWizardProduct and the stored InvoiceFile.
     */
    override fun deleteWizardProductsAndInvoiceFile() {
        localRepository.deleteAll(AccrualWizardProduct::class.java)
        localRepository.deleteAll(InvoiceFile::class.java)
    }
}
