/*
 * Drives the transaction details screen from three streams started in init: the sync state, the
 * stored transaction and a server refresh. Each stored emission that has a value replaces the
 * transaction and its detail rows in the view state. The same emission calls updatePayments, which
 * resubscribes to that account's payment statuses. A SerialDisposable kept in disposables holds
 * only the latest payment subscription. retryCharge reads the account id from the current state,
 * so it depends on the transaction having been loaded first.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.data.model.TransactionDetailsItem
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Shows one transaction: its stored copy at once, then the details fetched from the server.
 */
open class TransactionDetailsViewModel(app: Application, val transactionId: Long) :
    BaseViewModel<TransactionContract.TransactionDetailsViewState>(app), TransactionContract.TransactionDetailsViewModel {

    private val useCase: TransactionContract.TransactionUseCase = injector(app).instance()
    private val dateFormatter: ClmDateFormatter = injector(app).instance()
    /**
     * Calling set disposes the previous payment subscription, so switching accounts never leaves
     * two running. Being in disposables, the last one goes along with the rest.
     */
    private val paymentsSubscription = SerialDisposable().also { disposables.add(it) }

    /**
     * Payments of the transaction's account, as the payment binding reports them once the
     * transaction is loaded.
     */
    override var paymentTransactions: List<TransactionContract.PaymentTransaction> = emptyList()

    init {
        // Errors are dropped. Each sync state is kept only as its string form.
        useCase.getSyncState()
            .subscribeBy(onError = { }, onNext = {
                state = state.copy(stateSync = it.toString())
            })
            .addTo(disposables)

        useCase.getTransaction(transactionId)
            .subscribeWith(ViewModelObserver(this) { transaction ->
                transaction.value?.let {
                    // An emission whose value is null leaves the state as it is. Each emission
                    // with a value rebuilds all rows from scratch.
                    state = state.copy(transaction = it, transactionDetailsList = detailsOf(it))
                    // Runs on every emission, so a changed accountId switches the payment
                    // subscription to the new account.
                    updatePayments(it.accountId)
                }
            })
            .addTo(disposables)

        // Started after the stored subscription, so the stored copy is requested first. Its
        // completion or error goes to ViewModelCompletableObserver, and nothing here writes to
        // state.
        useCase.updateTransaction(transactionId)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    /**
     * The state holds SYNCING as a string until getSyncState emits.
     */
    override fun getDefaultViewState(): TransactionContract.TransactionDetailsViewState =
        TransactionContract.TransactionDetailsViewState(stateSync = ApplicationContract.ApplicationState.SyncState.SYNCING.toString())

    /**
     * One row per detail: the label and the value, which is empty when the transaction has none.
     */
    protected open fun detailsOf(transaction: Transaction): ArrayList<TransactionDetailsItem> {
        // There are always seven rows, in a fixed order: date, number, status, points, value,
        // location and partner. Points and total value go through toString, so a totalValue of
        // 12.5f shows as "12.5".
        val context = getApplication<Application>()
        return arrayListOf(
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_date) to dateFormatter.formatDateTime(transaction.date))),
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_number) to transaction.transactionNo)),
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_status) to transaction.statusName)),
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_points) to transaction.points.toString())),
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_value) to transaction.totalValue.toString())),
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_location) to transaction.locationName)),
            TransactionDetailsItem(listOf(context.getString(R.string.labels_cma_transaction_details_partner) to transaction.partnerName))
        )
    }

    private fun updatePayments(accountId: Long) {
        // The Kodein factory is keyed by the account id under PAYMENT_STATUS. Errors are dropped,
        // so paymentTransactions keeps its last list.
        paymentsSubscription.set(injector(getApplication()).with(accountId)
            .instance<Observable<List<TransactionContract.PaymentTransaction>>>(TransactionContract.PAYMENT_STATUS)
            .subscribeBy(onError = { }, onNext = { paymentTransactions = it }))
    }

    override fun retryCharge() {
        // Until a transaction is in state there is no account id, and 0 is sent in its place with
        // transactionId.
        val accountId = state.transaction?.accountId ?: 0L
        injector(getApplication()).with(Pair(accountId, transactionId)).instance<Completable>(TransactionContract.PAYMENT_RETRY_CHARGE)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }
}
