/*
 * Builds an order address from the customer details stored in the local repository. Each
 * invocation reads the repository again, and every missing value falls back to a default, so a
 * CloudOrderAddressImpl is always returned.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudOrderAddressBinding : (NoArgBindingKodein) -> CloudOrderAddressImpl {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudOrderAddressImpl = with(noArgBindingKodein) {
        val localRepository: Architecture.LocalRepository = instance()
        // If no CustomerDetailsImpl is stored, it is null here and the result has id 0 and an
        // empty string in every text field.
        localRepository.get(CustomerDetailsImpl::class.java).let {
            // The name joins firstName and lastName with a space: "A" and "B" give "A B", "A" and
            // null give "A", and null and "B" give " B".
            CloudOrderAddressImpl(
                it?.address?.id ?: 0,
                (it?.firstName ?: "") + if (it?.lastName != null) " ${it.lastName}" else "",
                it?.address?.country ?: "",
                it?.address?.region ?: "",
                it?.address?.city ?: "",
                it?.address?.street ?: "",
                it?.address?.house ?: "",
                it?.address?.postalCode ?: "",
                it?.address?.email ?: "",
                it?.address?.apartmentNumber ?: ""
            )
        }
    }
}
