/*
 * Resolves the fulfillment use case from Kodein and returns the Completable from
 * updateVirtualCards, always passing true.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object VirtualCardsUpdateProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable {
        return kodein.kodein.Instance(FulfillmentUseCaseType(), null).updateVirtualCards(true)
    }
}
