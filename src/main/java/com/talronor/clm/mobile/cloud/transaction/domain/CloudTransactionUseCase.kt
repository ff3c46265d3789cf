/*
 * Adds cloud steps to the generic transaction use case: saving transaction types, refreshing one
 * transaction's details, refreshing all transactions with partners and locations, and querying the
 * newest visible transactions. The methods cast the inherited repository to
 * CloudTransactionContract.CloudTransactionRepository or Architecture.LocalRepository, so the
 * injected repository must implement both. Fetched transactions are enriched before saving, with
 * typeImageId, typeNameAndDate and dateMonthAndYear taken from partners or from the stored copy.
 */
package com.talronor.clm.mobile.cloud.transaction.domain

import android.content.Context

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransaction
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionType
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.domain.TransactionUseCase

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CloudTransactionUseCase(
    errorHandler: Architecture.ErrorHandler,
    parametersUseCase: ParametersContract.ParametersUseCase,
    private val partnerRepository: PartnerContract.PartnerRepository,
    repository: TransactionContract.TransactionRepository,
    schedulerApplier: Architecture.SchedulerApplier,
    applicationState: ApplicationContract.ApplicationState,
    synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
    synchronizeInterval: TransactionContract.TransactionSynchronizationInterval,
    predicateFactory: PredicateFactory,
    dateFormatter: ClmDateFormatter,
    val locationUseCase: LocationContract.LocationUseCase,
    val context: Context
) : TransactionUseCase(
    errorHandler,
    parametersUseCase,
    repository,
    schedulerApplier,
    applicationState,
    synchronizationUseCase,
    synchronizeInterval,
    predicateFactory,
    dateFormatter
), CloudTransactionContract.CloudTransactionUseCase {


    /**
     * Fetches the type list, then saves it. The Completable completes only when save invokes its
     * callback, and a failed fetch errors it before anything is saved.
     */
    override fun updateTransactionTypes(): Completable {
        return (repository as CloudTransactionContract.CloudTransactionRepository).fetchTransactionTypes()
            .flatMapCompletable { transactions: List<CloudTransactionType> ->
                Completable.create { emitter: CompletableEmitter ->
                    repository.save(transactions) { emitter.onComplete() }
                }
            }
    }

    /**
     * The cast throws ClassCastException if the injected repository lacks the cloud interface.
     */
    override fun getTransactionTypes(): Observable<List<CloudTransactionType>> {
        return (repository as CloudTransactionContract.CloudTransactionRepository).getTransactionTypes()
    }

    /**
     * Merges the fetched details with display fields from the stored copy and saves the result.
     * toCompletable drops the transaction, so callers only see success or failure after the
     * sync-state and error handlers.
     */
    override fun updateTransaction(transactionId: Long): Completable {
        return repository.fetchTransactionDetails(transactionId)
            .doOnSuccess { transaction ->
                val savedTransaction =
                    repository.getByField(
                        Transaction::class.java,
                        transaction.transactionId,
                        Transaction.TRANSACTION_ID
                    )
                // Looked up by the fetched location code; a null result leaves address as fetched.
                val location =
                    repository.getCopyByCode(Location::class.java, transaction.location)
                // With no stored copy, the fetched typeImageId, typeNameAndDate and
                // dateMonthAndYear are kept.
                if (savedTransaction != null) {
                    transaction.typeImageId = savedTransaction.typeImageId
                    if(savedTransaction.date != null){
                        // Same format as updateTransactions: typeName "Purchase" gives "Purchase "
                        // followed by the formatted date-time.
                        transaction.typeNameAndDate =
                            "${savedTransaction.typeName} ${dateFormatter.formatDateTime(savedTransaction.date)}"
                        (transaction as CloudTransaction).dateMonthAndYear = (savedTransaction as CloudTransaction).dateMonthAndYear
                    }else{
                        transaction.typeNameAndDate = savedTransaction.typeName
                    }
                }
                (transaction as CloudTransaction).isDetailsUpdate = true
                location?.getFullAddress(context)
                // For name "Shop" and nameAndAddress "Shop Main St 5", substring(5) yields "Main
                // St 5".
                if (location != null) {
                    // Address is the part of "name address" after the name and its separator
                    transaction.address =
                        location.nameAndAddress.substring(location.name.length + 1)
                }
                (repository as Architecture.LocalRepository).save(transaction)
            }
            .compose(applicationState.handleOnSyncSingle())
            .compose(errorHandler.handleSingleError())
            .toCompletable()
    }

    /**
     * Downloads transactions and partners together, enriches each transaction, stores the results,
     * then runs the location update.
     */
    override fun updateTransactions(fromDate: Date?, forceUpdate: Boolean): Completable {
        // The language code sets the locale for month names; with "en" a March date yields "March"
        // plus the four-digit year.
        val lang = parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        // zip waits for both fetches and fails as soon as either fails, so nothing is saved and
        // locations are not updated.
        return Single.zip(
            repository.fetchTransactions(),
            partnerRepository.fetchPartner(),
            BiFunction { transactions: List<Transaction>, partners: List<Partner> ->
                transactions.forEach { transaction ->
                    if (transaction.date != null) {
                        (transaction as CloudTransaction).dateMonthAndYear =
                            SimpleDateFormat("MMMM yyyy", Locale(lang)).format(transaction.date)
                    }
                    // Matched by partner code, where the first match wins; with no match,
                    // typeImageId becomes null.
                    val partner: Partner? = partners.find { it.code == transaction.partner }
                    transaction.typeImageId = (partner?.logoSflId)
                    // Without a date, typeNameAndDate is just typeName, and dateMonthAndYear is
                    // not assigned here.
                    if(transaction.date != null){
                        transaction.typeNameAndDate = "${transaction.typeName} ${dateFormatter.formatDateTime(transaction.date)}"
                    }else{
                        transaction.typeNameAndDate = transaction.typeName
                    }
                }
                // The pair carries partners to the next step. Transactions go through
                // deleteNotExistingInAndSave keyed on TRANSACTION_ID as LONG, partners are saved,
                // and only then does updateLocations run.
                transactions to partners
            }).flatMapCompletable {pair: Pair<List<Transaction>, List<Partner>> ->
                Completable.fromCallable {
                    (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(
                        pair.first,
                        Transaction::class.java,
                        Transaction.TRANSACTION_ID,
                        Architecture.IdFieldType.LONG
                    )
                    (repository as Architecture.LocalRepository).save(pair.second)
                }
            }.andThen(CompletableSource { locationUseCase.updateLocations().subscribe(it) })

    }

    /**
     * Each emission of the type list starts a query for the newest count transactions of visible
     * types. flatMap keeps earlier queries running alongside later ones.
     */
    override fun getLastTransactions(count: Int): Observable<List<Transaction>> {
        val z = getTransactionTypes().flatMap { types: List<CloudTransactionType> ->
            ClmLogger.log("przed TRANSACTION")
            // Types A (visible), B (hidden) and C (visible) give equal(TRANSACTION_TYPE, A) and
            // equal(TRANSACTION_TYPE, C).
            val arrayL = types.filter { it.b2cDefaultMemberVisibility }.map {
                predicateFactory.equal(TransactionContract.TRANSACTION_TYPE, it.code)

            }
            // These are joined with or; with no visible type, sort receives a null filter.
            val arrayfilter: Predicate? = if (arrayL.isNotEmpty()) {
                predicateFactory.or(arrayL)
            } else {
                null
            }

            // Sorts by transaction date descending, then limits, so count 5 keeps the five newest
            // matching transactions.
            val predicate =
                predicateFactory.limit(
                    predicateFactory.sort(
                        arrayfilter,
                        Transaction.FIELD_TRANSACTION_DATE,
                        Order.DESCENDING
                    ), count.toLong()
                )

            ClmLogger.log("po TRANSACTION")
            repository.getTransactions(predicate)
        }
        return z
    }
}
