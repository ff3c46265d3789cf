/*
 * Combines four refreshes into one Completable: balances, transactions, promotions and the tier
 * progress tracker. Each use case is looked up and its Completable is obtained when invoke runs.
 * Completable.concat subscribes to each one only after the previous one completes, so an error
 * stops the refreshes that follow.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.member.domain.CloudTierUseCase
import com.talronor.clm.mobile.cloud.transaction.domain.CloudTransactionUseCase
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

object CloudRefreshCompletableProvider: (NoArgBindingKodein) -> Completable {
    override fun invoke(singleton: NoArgBindingKodein): Completable {
        val balancesRefresh = singleton.kodein.Instance(object : TypeReference<BalanceContract.UseCase>() {}).updateBalances(true)
        // The bound transaction use case must be a CloudTransactionUseCase to reach
        // updateTransactions; any other binding makes the cast throw ClassCastException.
        val transactionsRefresh = singleton.kodein.Instance(object : TypeReference<TransactionContract.TransactionUseCase>() {}).let {
            (it as CloudTransactionUseCase).updateTransactions(null, true)
        }
        val promotionRefresh = singleton.kodein.Instance(object : TypeReference<CloudPromotionsContract.CloudPromotionUseCase>() {}).updatePromotions()
        // The same cast rule holds here: the tier use case must be a CloudTierUseCase for
        // fetchProgressTracker to be reached.
        val progressTrackerRefresh = singleton.kodein.Instance(object : TypeReference<TierContract.TierUseCase>() {}).let {
            (it as CloudTierUseCase).fetchProgressTracker()
        }
        return Completable.concat(listOf(balancesRefresh, transactionsRefresh, promotionRefresh, progressTrackerRefresh))
    }
}
