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
            // street. The explicit type argument on both branches keeps them one type. A field the
            // address leaves null becomes an empty text.
            it.value?.let { address ->
                ClmOptional.of<OrderAddress>(
                    CloudOrderAddressImpl(
                        address.id, address.name.orEmpty(), address.country.orEmpty(), address.region.orEmpty(), address.city.orEmpty(),
                        address.street.orEmpty(), address.house, address.postalCode.orEmpty(), address.email
                    )
                )
            } ?: ClmOptional.of<OrderAddress>(null)
        }
}
