/*
 * Adds cloud endpoints to the shared transaction repository. Both fetch methods first read a token
 * and then call the cloud REST API with it, while getTransactionTypes streams whatever types the
 * local store already holds. Network work runs on the IO scheduler and results arrive on the
 * Android main thread, so subscribers can update views directly. No request starts until
 * tokenRepository emits, because each REST call needs the token in its Authorization header.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.transaction.data.RestTransactionRepository
import com.talronor.clm.mobileapp.transaction.data.TransactionRepository
import com.talronor.clm.mobileapp.transaction.data.model.Transaction

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

class CloudTransactionRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: RestTransactionRepository,
    private val cloudRemoteRepository: CloudRestTransactionRepository,
    private val tokenRepository: Architecture.TokenRepository,
    private val transactionModelHandler: ModelHandler<Transaction>
) : TransactionRepository(localRepository, remoteRepository, tokenRepository, transactionModelHandler),
    CloudTransactionContract.CloudTransactionRepository {

    override fun fetchTransactionTypes(): Single<List<CloudTransactionType>> {
        // The outer observeOn moves the REST call onto an IO thread, and the inner one hands the
        // unwrapped results list back to the main thread.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                cloudRemoteRepository.getTransactionTypes(it.token)
                    .map { it.results }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun getTransactionTypes(): Observable<List<CloudTransactionType>> {
        // Reads from the local store only; nothing in this class writes fetched types into it.
        return localRepository.getObservableList(CloudTransactionType::class.java, null)
    }

    override fun fetchTransactions(fromDate: Date?): Single<List<Transaction>> {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                cloudRemoteRepository.getTransactions(it.token, fromDate)
                    .map { it.results }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }
}
