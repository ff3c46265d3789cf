/*
 * Serves order search to the shared search component. A typed query becomes a contains predicate
 * on the combined order-id-and-date field. Suggestions keep that predicate but replace any other
 * kind with an ascending sort by id and then date. Result data joins the matching orders with the
 * default currency symbol. Both observables come from the use cases, so results update when the
 * underlying orders or currency change.
 */
package com.talronor.clm.mobileapp.transaction.domain

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateConstains
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Order

import io.reactivex.Observable

class OrdersSearchComponentModel(val transactionUseCase: TransactionContract.TransactionUseCase,
                                 val currencyUseCase: CurrencyContract.CurrencyUseCase,
                                 private val predicateFactory: PredicateFactory)
    : SearchContract.SearchComponentModel {

    /**
     * The query is matched against one combined text field, so a search can hit either the order
     * id or the date.
     */
    override fun createFilterPredicate(query: String) :Predicate{
        return predicateFactory.contains(Order.ORDER_ID_AND_DATE, query)
    }

    override fun observeSearchSuggestions(predicate: Predicate, args: Any?) :Observable<List<SearchContract.SearchItem.SearchSuggestionItem>>{
        // Any predicate that is not a contains filter is dropped rather than merged with the sort.
        val predicate = when(predicate) {
            is PredicateConstains -> predicate
            else -> predicateFactory.sort(
                null,
                arrayOf(Order.ORDER_ID, Order.ORDER_DATE),
                arrayOf(com.talronor.clm.mobileapp.core.data.repository.filter.Order.ASCENDING, com.talronor.clm.mobileapp.core.data.repository.filter.Order.ASCENDING))
        }
        // Each suggestion uses the order id as text for its key and the combined id-and-date
        // string as its label.
        return transactionUseCase.getOrders(predicate).map { orders -> orders.map { SearchContract.SearchItem.SearchSuggestionItem(it.orderId.toString(), it.orderIdAndDate) } }
    }

    override fun observeData(predicate: Predicate, args: Any?) :Observable<SearchContract.SearchResultData>{
        // combineLatest emits only after both streams have emitted once, then again whenever
        // either one emits.
        return Observable.combineLatest(
            currencyUseCase.getDefaultCurrencySymbol(),
            transactionUseCase.getOrders(predicate)
        ) {
            // Orders go in the second slot of each pair and the first stays null; the transaction
            // model does the reverse, so consumers can tell the two kinds apart.
            currency, data ->
            TransactionContract.TransactionRenderableData(data.map { Pair(null, it) }, currency) }


    }

    companion object {
        const val ORDERS_SEARCH_TAG = "OrdersSearchComponent"
    }

}
