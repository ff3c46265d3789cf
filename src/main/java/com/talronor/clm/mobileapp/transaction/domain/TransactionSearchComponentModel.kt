/*
 * Serves transaction search to the shared search component. A typed query becomes a contains
 * predicate on the combined type-name-and-date field. Suggestions use that predicate when given,
 * otherwise an ascending sort by type name and then transaction date. Result data combines the
 * matching transactions with the default currency symbol. The class is open, so subclasses can
 * override this search behaviour.
 */
package com.talronor.clm.mobileapp.transaction.domain

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateConstains
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction

import io.reactivex.Observable

open class TransactionSearchComponentModel(val transactionUseCase: TransactionContract.TransactionUseCase,
                                      val currencyUseCase: CurrencyContract.CurrencyUseCase,
                                      private val predicateFactory: PredicateFactory)
    : SearchContract.SearchComponentModel {

    /**
     * Matching one combined field lets a single query find transactions by their type name or by
     * their date.
     */
    override fun createFilterPredicate(query: String) :Predicate{
        return predicateFactory.contains(Transaction.TYPE_NAME_AND_DATE, query)
    }

    override fun observeSearchSuggestions(predicate: Predicate, args: Any?) :Observable<List<SearchContract.SearchItem.SearchSuggestionItem>>{
        // A predicate that is not a contains filter, such as one for an empty search, is swapped
        // for a fixed sort, so its own conditions are ignored.
        val predicate = when(predicate) {
            is PredicateConstains -> predicate
            else -> predicateFactory.sort(
                null,
                arrayOf(Transaction.TYPE_NAME, Transaction.FIELD_TRANSACTION_DATE),
                arrayOf(Order.ASCENDING, Order.ASCENDING))
        }
        // The suggestion key is the transaction id as text, and the label is the
        // type-name-and-date string.
        return transactionUseCase.getObservableTransactions(predicate).map { transactions -> transactions.map { SearchContract.SearchItem.SearchSuggestionItem(it.transactionId.toString(), it.typeNameAndDate)  } }
    }

    override fun observeData(predicate: Predicate, args: Any?): Observable<SearchContract.SearchResultData> {
        // Nothing is emitted until both the currency stream and the transaction stream have
        // produced a value.
        return Observable.combineLatest(
            currencyUseCase.getDefaultCurrencySymbol(),
            transactionUseCase.getObservableTransactions(predicate)
        ) {
            // Transactions fill the first slot of each pair and leave the second slot null.
            currency, data ->
            TransactionContract.TransactionRenderableData(data.map { Pair(it, null) }, currency) }
    }

    companion object {
        const val TRANSACTIONS_SEARCH_TAG = "TransactionsSearchComponent"
    }

}
