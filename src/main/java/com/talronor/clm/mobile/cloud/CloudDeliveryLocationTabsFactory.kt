/*
 * Kodein provider that builds the tabs of the delivery location screen. It creates a map page and
 * a list page, each a BaseFragment made from a layout and paired with a title string resource.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import kotlin.Pair

internal object CloudDeliveryLocationTabsFactory :
    Function1<NoArgBindingKodein, CloudLocationContract.CloudDeliveryLocationTabs> {

    override fun invoke(provider: NoArgBindingKodein): CloudLocationContract.CloudDeliveryLocationTabs {
        val mapFragment =
            BaseFragment.newInstance(R.layout.screen_cloud_delivery_location_map).apply {
                // Assumes newInstance has already attached an arguments bundle; the !! throws
                // NullPointerException if it has not.
                val mapArguments = arguments!!
                mapArguments.putSerializable(
                    BaseFragment.ARG_KEY,
                    R.layout.screen_cloud_delivery_location_map
                )
                // Only the map fragment gets the OBJECT_ID flag; the list fragment keeps the
                // arguments newInstance gave it.
                mapArguments.putBoolean(
                    BaseFragment.OBJECT_ID,
                    true
                )
            }
        val listFragment =
            BaseFragment.newInstance(R.layout.screen_cloud_delivery_location_list)
        // The map tab comes first and the list tab second, each with its own title.
        return CloudLocationContract.CloudDeliveryLocationTabs(
            listOf(
                Pair(mapFragment, R.string.labels_cma_location_map_title),
                Pair(listFragment, R.string.labels_cma_location_list_title)
            )
        )
    }

}
