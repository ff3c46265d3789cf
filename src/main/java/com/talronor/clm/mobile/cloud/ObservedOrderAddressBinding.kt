package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Observable

/**
 * Maps the selected member address to an order address, or an empty optional when none is selected.
 */
internal val observedOrderAddressBinding: NoArgBindingKodein.() -> Observable<ClmOptional<OrderAddress>> = {
    instance<AddressContract.AddressRepository>().observeSelectedAddress()
        .map {
            // Arguments are passed by position, so reordering the CloudOrderAddressImpl
            // constructor parameters would silently swap same-typed fields such as city and
            // street. The explicit type argument on the null branch keeps both branches one type.
            it.value?.let { address ->
                ClmOptional.of(
                    CloudOrderAddressImpl(
                        address.id, address.name, address.country, address.region, address.city,
                        address.street, address.house, address.postalCode, address.email
                    )
                )
            } ?: ClmOptional.of<CloudOrderAddressImpl>(null)
        }
}
