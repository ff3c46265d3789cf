/*
 * Supplies search results for cloud transactions, wrapping the transaction list in
 * CloudTransactionRenderableData.
 */
package com.talronor.clm.mobile.cloud.transaction

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.domain.TransactionSearchComponentModel
import io.reactivex.Observable

class CloudTransactionSearchComponentModel(transactionUseCase: TransactionContract.TransactionUseCase,
                                           currencyUseCase: CurrencyContract.CurrencyUseCase, predicateFactory: PredicateFactory
) : TransactionSearchComponentModel(transactionUseCase, currencyUseCase, predicateFactory) {

    override fun observeData(predicate: Predicate, args: Any?): Observable<SearchContract.SearchResultData> {
        // combineLatest emits nothing until both sources have emitted once. The currency symbol is
        // then dropped, but each new symbol still re-emits the latest transactions, so a missing
        // symbol holds back all results. args is not used.
        return Observable.combineLatest(
                currencyUseCase.getDefaultCurrencySymbol(),
                transactionUseCase.getObservableTransactions(predicate)
        ) { _, transactions ->
            CloudTransactionContract.CloudTransactionRenderableData(transactions) }
    }
}
