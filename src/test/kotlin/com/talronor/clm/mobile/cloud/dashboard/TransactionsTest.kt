/*
 * Tests CloudTransactionUseCase and, in the last test, TransactionUseCase against a
 * DashboardServer. Collaborators the tests don't need are interface proxies from answering(): each
 * returns a fixed value for the named methods and fails on anything else, so an unexpected call
 * ends the test. refresh() syncs the transaction types and then the member's transactions into the
 * local store, from which getLastTransactions and stored() read. Transactions are recorded on the
 * server with dates a given number of days back, which fixes their order.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.app.Application
import com.talronor.clm.mobile.cloud.data.mapping.CloudTransactionModelHandler
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransaction
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionRepository
import com.talronor.clm.mobile.cloud.transaction.domain.CloudTransactionUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.data.model.realm.AddressImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.TransactionRepository
import com.talronor.clm.mobileapp.transaction.data.model.Order
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.data.model.realm.OrderImpl
import com.talronor.clm.mobileapp.transaction.domain.TransactionUseCase
import io.reactivex.Completable
import io.reactivex.Single
import loyaltyserver.DashboardEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The member's transactions (transaction-types, me/transactions, me/transactions/{id}) through the
 * cloud transaction use case: a refresh completes and the dashboard shows the latest transactions
 * of the types members see, newest first; a transaction's details keep its label, and details the
 * server doesn't know of end in an error with the stored transaction unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsTest {

    private val app = DashboardServer(0)
    /**
     * The proxies answer only what the use case is expected to call: the preferred locale as "en",
     * an empty partner list and a completed location update; the bare answering() fails on any
     * call.
     */
    private val useCase = CloudTransactionUseCase(
        app.errors, answering("getLocalPreference" to "en"), answering("fetchPartner" to Single.just(emptyList<Partner>())),
        CloudTransactionRepository(app.local, app.rest(), app.rest(), app.tokens, CloudTransactionModelHandler()),
        object : Architecture.SchedulerApplier {}, object : ApplicationContract.ApplicationState {}, answering(),
        TransactionContract.TransactionSynchronizationInterval(5), PredicateFactory(), ClmDateFormatter(),
        answering("updateLocations" to Completable.complete()), RuntimeEnvironment.getApplication()
    )

    /**
     * Answers by method name alone, ignoring arguments, so overloads share one answer; an unnamed
     * method, toString and hashCode included, throws IllegalStateException.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("${method.name} is not called")
        } as T

    @After
    fun stop() = app.stop()

    /**
     * The day count is multiplied in Int before the final 1000L widens the product to Long; 4 days
     * gives 345,600,000 ms.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 24 * 60 * 60 * 1000L)

    private fun refresh() {
        // Types are synced first and the transactions after, each awaited to the end before the
        // next starts.
        app.await(useCase.updateTransactionTypes().test()).assertNoErrors()
        app.await(useCase.updateTransactions(null, true).test()).assertComplete()
    }

    @Test
    fun theDashboardShowsTheLatestTransactionsMembersSee() {
        DashboardEndpoints.record(app.server, app.member, "PURCHASE", 40, date = daysAgo(4))
        DashboardEndpoints.record(app.server, app.member, "PURCHASE", 100, date = daysAgo(3))
        DashboardEndpoints.record(app.server, app.member, "BONUS", 20, date = daysAgo(2))
        DashboardEndpoints.record(app.server, app.member, "ADJUSTMENT", 5, date = daysAgo(1))

        refresh()

        val last = useCase.getLastTransactions(2).blockingFirst()
        // ADJUSTMENT is the newest record but must not appear, so the two latest shown are BONUS
        // (2 days ago) and the 100-point PURCHASE (3 days ago), not the 40-point one.
        assertEquals(listOf("BONUS", "PURCHASE"), last.map { it.type })
        assertEquals(100L, last[1].points)
        // The label must start with the type's display name and a space.
        assertTrue(last[0].typeNameAndDate.startsWith("Bonus "))
    }

    @Test
    fun detailsKeepTheLabelAndUnknownOnesChangeNothing() {
        val purchase = DashboardEndpoints.record(app.server, app.member, "PURCHASE", 100, issuedCoupons = listOf("WELCOME"))
        refresh()
        // Captured after refresh, so the check below proves the details update left the label as
        // it was.
        val label = stored(purchase.id).typeNameAndDate

        app.await(useCase.updateTransaction(purchase.id).test()).assertNoErrors()

        val detailed = stored(purchase.id)
        // The cast fails if the stored transaction is not a CloudTransaction.
        assertTrue((detailed as CloudTransaction).isDetailsUpdate)
        assertEquals(label, detailed.typeNameAndDate)
        assertEquals(1, detailed.issuedCoupons.size)

        // An id the server never issued must yield exactly one error, and the list afterwards
        // still holds only the original transaction.
        assertEquals(1, app.await(useCase.updateTransaction(purchase.id + 100).test()).errorCount())
        assertEquals(listOf(purchase.id), useCase.getLastTransactions(10).blockingFirst().map { it.transactionId })
    }

    @Test
    fun anOrdersDetailsKeepTheIdOfItsInvoiceAddress() {
        // The subclass returns a fixed order with invoice address 7 instead of asking the server,
        // so what is checked is how the use case stores it.
        val repository = object : TransactionRepository(app.local, app.rest(), app.tokens, CloudTransactionModelHandler()) {
            override fun fetchOrderDetails(orderId: Long) = Single.just<Order>(OrderImpl(orderId, invoiceAddress = AddressImpl(7)))
        }
        val orders = TransactionUseCase(app.errors, answering(), repository, object : Architecture.SchedulerApplier {},
            object : ApplicationContract.ApplicationState {}, answering(), TransactionContract.TransactionSynchronizationInterval(5),
            PredicateFactory(), ClmDateFormatter())

        app.await(orders.updateOrder(5).test()).assertComplete()

        // Reads order 5 back by ORDER_ID; each !! fails if the order or its address was not
        // stored.
        assertEquals(7L, app.local.getByField(Order::class.java, 5L, Order.ORDER_ID)!!.invoiceAddress!!.id)
    }

    private fun stored(id: Long): Transaction =
        app.local.getByField(Transaction::class.java, id, Transaction.TRANSACTION_ID)!!
}
