/*
 * Builds one Completable that refreshes cloud data in a fixed order: transactions, coupons, coupon
 * types, then promotions. Four use cases are looked up from Kodein, and two of them are downcast
 * to cloud-specific types. Their update calls are chained with andThen, so each step is subscribed
 * only after the previous one completes, and an error ends the chain before the later steps run.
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

object CloudSyncProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable {
        // The cloud use cases are bound under the generic contract types
        val transactionUC = kodein.instance<TransactionContract.TransactionUseCase>() as CloudTransactionUseCase
        val coupon: OfferContract.CouponUseCase = kodein.instance()
        // This is the same binding as coupon, cast here to reach updateCouponTypes; a non-cloud
        // binding throws ClassCastException at this line.
        val cloudCoupon = kodein.instance<OfferContract.CouponUseCase>() as CloudCouponContract.CloudCouponUseCase
        val cloudPromotion : CloudPromotionsContract.CloudPromotionUseCase = kodein.instance()

        return transactionUC.updateTransactions(null, true).andThen(coupon.updateCoupons(true))
                .andThen(cloudCoupon.updateCouponTypes(true)).andThen(cloudPromotion.updatePromotions())
    }
}
