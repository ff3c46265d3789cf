/*
 * Exposes the selected invoice address as a stream of optional order addresses. It finds the
 * address repository through its TypeReference and follows observeSelectedInvoiceAddress, then
 * maps each emission. A present address becomes a CloudOrderAddressImpl, with name, country,
 * region, city, street and postal code turned from null into empty strings. An absent address
 * becomes an empty ClmOptional.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Observable

object OrderAddressProviderBinding : (NoArgBindingKodein) -> Observable<ClmOptional<OrderAddress>> {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): Observable<ClmOptional<OrderAddress>> = with(noArgBindingKodein) {
        // Emissions are not filtered, so every repository update, empty or not, yields exactly one
        // mapped value downstream.
        kodein.Instance(AddressRepositoryTypeReference(), null).observeSelectedInvoiceAddress()
            .map { addressOptional ->
                addressOptional.value?.let { address ->
                    ClmOptional.of<OrderAddress>(
                        CloudOrderAddressImpl(
                            address.id,
                            address.name.orEmpty(),
                            address.country.orEmpty(),
                            address.region.orEmpty(),
                            address.city.orEmpty(),
                            address.street.orEmpty(),
                            address.house,
                            address.postalCode.orEmpty(),
                            address.email
                        )
                    )
                } ?: ClmOptional.of<OrderAddress>(null)
            }
    }
}
