/*
 * Builds the invoice address from customer details in the local repository, fetched through Kodein
 * each time the binding runs; missing data becomes empty strings and id 0L.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudInvoiceOrderAddressBinding : Function1<NoArgBindingKodein, CloudOrderAddressImpl> by {
    val customerDetails =  it.kodein.Instance(LocalRepositoryType(), null).get(CustomerDetailsImpl::class.java)

    /**
     * The name is firstName plus a space and lastName: Ana and Lee give "Ana Lee", a null first
     * name with Lee gives " Lee", and both null give an empty string.
     */
    CloudOrderAddressImpl(
        customerDetails?.address?.id ?: 0L,
        (customerDetails?.firstName ?: "") + (customerDetails?.lastName?.let { lastName -> " $lastName" } ?: ""),
        customerDetails?.address?.country ?: "",
        customerDetails?.address?.region ?: "",
        customerDetails?.address?.city ?: "",
        customerDetails?.address?.street ?: "",
        customerDetails?.address?.house ?: "",
        customerDetails?.address?.postalCode ?: "",
        customerDetails?.address?.email ?: ""
    )
}
