/*
 * Builds one Completable that refreshes cloud data in a fixed order: transactions, then coupons,
 * then coupon types, then promotions. Each step is subscribed only after the previous one
 * completes, and an error in any step ends the chain before the later steps run.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.transaction.domain.CloudTransactionUseCase
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object CloudSyncUpdatesProvider : ((NoArgBindingKodein) -> Completable) {

    override fun invoke(kodein: NoArgBindingKodein): Completable {
        // Throws ClassCastException when the bound TransactionUseCase is not a
        // CloudTransactionUseCase.
        val instance = kodein.instance<TransactionContract.TransactionUseCase>() as CloudTransactionUseCase
        // The andThen arguments are evaluated while the chain is built, so every use case is
        // resolved and every update method called here, before subscription.
        return instance
            .updateTransactions(null, false)
            .andThen((kodein.instance<OfferContract.CouponUseCase>()).updateCoupons(false))
            .andThen((kodein.instance<OfferContract.CouponUseCase>() as CloudCouponContract.CloudCouponUseCase).updateCouponTypes(false))
            .andThen((kodein.instance<CloudPromotionsContract.CloudPromotionUseCase>()).updatePromotions())
    }
}
