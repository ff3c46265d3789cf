/*
 * Builds the app's shortcut list: virtual card, coupons and transactions. Stored parameters can
 * hide the first two. Each visibility flag is read from the local repository the first time
 * getShortcuts uses it, then cached. Later parameter changes are therefore not seen by the same
 * instance. Each getShortcuts call also starts a customer refresh, and the list is built without
 * using that refresh's result.
 */
package com.talronor.clm.mobile.enterprise

import android.content.Context

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.ShortcutData
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.instance

class CloudShortcutsData(private val context: Context) {

    private val localRepository: Architecture.LocalRepository = context.injector().instance()
    /**
     * Only the exact value "false" hides the shortcut. A missing parameter or any other value
     * keeps it.
     */
    private val isHideCoupon by lazy {
        localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_COUPON)?.value == "false"
    }
    private val isHideMyCard by lazy {
        localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_MY_CARD)?.value == "false"
    }

    private var couponsShortcut: ShortcutData = ShortcutData(
            context.getString(R.string.labels_cma_offer_coupons_title),
            R.drawable.ic_shortcut_coupons,
            "SHORTCUT_COUPONS",
            context.getString(R.string.app_name)
    )
    private var transactionsShortcut: ShortcutData = ShortcutData(
            context.getString(R.string.labels_cma_transaction_title),
            R.drawable.ic_shortcut_transactions,
            "SHORTCUT_TRANSACTIONS",
            context.getString(R.string.app_name)
    )
    private var virtualCardShortcut: ShortcutData = ShortcutData(
            context.getString(R.string.labels_cma_fulfillment_virtualCard_title),
            R.drawable.ic_shortcut_virtual_card,
            "SHORTCUT_VIRTUAL_CARD",
            context.getString(R.string.app_name)
    )

    fun getShortcuts(): List<ShortcutData> {
        // Errors from this refresh are swallowed, and the subscription is not kept or disposed
        // here.
        context.injector().instance<MemberContract.MemberUseCase>().updateCustomer().onErrorComplete().subscribe()

        val list = mutableListOf<ShortcutData>()
        if (!isHideMyCard) {
            list.add(virtualCardShortcut)
        }
        if (!isHideCoupon) {
            list.add(couponsShortcut)
        }
        // Transactions is always added, so the list has one to three entries in a fixed order:
        // card, coupons, transactions.
        list.add(transactionsShortcut)
        return list
    }
}
