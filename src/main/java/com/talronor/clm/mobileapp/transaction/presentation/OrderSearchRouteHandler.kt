/*
 * Opens the order screen for a picked search result: the Pair form takes the Order from the second
 * slot and passes its orderId as text to the String form, which parses it back to Long for the
 * route.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Order

class OrderSearchRouteHandler(val router: Architecture.Router): SearchContract.SearchComponentRouteHandler {
    override fun routeTo(item: Any) {
        // A non-Pair item fails this cast, and a null second leaves the screen unchanged.
        with(item as Pair<*, *>) {
            second?.let {
                routeTo((second as Order?)?.orderId.toString())
            }
        }
    }

    override fun routeTo(id: String) {
        router.nextScreen(TransactionContract.TransactionOrderRoute(id.toLong()))
    }
}
