/*
 * Supplies stored loyalty data as Bundles through DataBundleProvider. Transactions, offers,
 * coupons and customer details are read from the local repository on each call and converted by
 * the model classes' toBundle helpers; nothing is cached except the date formatter.
 */
package com.talronor.clm.mobile.cloud

import android.os.Bundle
import com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.fulfillment.data.model.realm.IdentifierImpl
import com.talronor.clm.mobileapp.iot.DataBundleProvider
import com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl
import com.talronor.clm.mobileapp.offer.data.model.realm.CouponImpl
import com.talronor.clm.mobileapp.offer.data.model.realm.OfferImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionImpl
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

class CloudWearListener(kodein: Kodein) : DataBundleProvider {

    private var kodein: Kodein

    /**
     * Resolved once in init and used only for offers, whose bundles need dates serialized.
     */
    private val dateFormatter : ClmDateFormatter

    init {
        this.kodein = kodein
        this.dateFormatter = this.kodein.instance()
    }

    override fun getTransactions(): Bundle {
        var lista : List<TransactionImpl> = this.kodein.instance<Architecture.LocalRepository>().getList(
                TransactionImpl::class.java)

        return TransactionImpl.toBundle(lista)
    }

    override fun getOffers(): Bundle {
        var lista : List<OfferImpl> = this.kodein.instance<Architecture.LocalRepository>().getList(OfferImpl::class.java)

        return OfferImpl.toBundle(lista, dateFormatter)
    }

    /**
     * No stored customer gives an empty Bundle, without identifier or balance keys.
     */
    override fun getCustomer(): Bundle {
        var customer : CustomerDetailsImpl? = this.kodein.instance<
                Architecture.LocalRepository>().get(CustomerDetailsImpl::class.java)

        return if (customer != null)
            putTagAndBalnceToCustomer(CustomerDetailsImpl.toBundle(customer))
        else
            Bundle()
    }

    override fun getCoupons(): Bundle {
        var lista : List<CouponImpl> = this.kodein.instance<Architecture.LocalRepository>().getList(CouponImpl::class.java)

        return CouponImpl.toBundle(lista)
    }

    /**
     * Adds only the first stored identifier and the first balance. Example: two identifiers and no
     * balance give the first identifier's tagId, number, type and status keys and no balance key.
     */
    private fun putTagAndBalnceToCustomer(bundle : Bundle): Bundle {

        var tags: List<IdentifierImpl> = this.kodein.instance<Architecture.LocalRepository>().getList(IdentifierImpl::class.java)
        var balances: List<BalanceImpl> = this.kodein.instance<Architecture.LocalRepository>().getList(BalanceImpl::class.java)
        if (!tags.isEmpty()) {
            var tag = tags[0]

            bundle.putLong("tagId", tag.id)
            bundle.putString("identifierNo", tag.identifierNo)
            bundle.putString("identifierTypeCode", tag.identifierTypeCode)
            bundle.putString("status", tag.status)
            bundle.putString("statusName", tag.statusName)
        }

        if (!balances.isEmpty()) {
            var balance = balances[0]
            bundle.putLong("balance",balance.points)
        }


        return bundle
    }

}
