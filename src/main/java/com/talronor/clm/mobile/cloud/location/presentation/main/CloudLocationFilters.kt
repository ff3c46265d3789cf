/*
 * Keeps the shared location filters but turns the partner-attribute step into a no-op.
 */
package com.talronor.clm.mobile.cloud.location.presentation.main

import android.content.Context
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.main.LocationFilters

open class CloudLocationFilters(
    context: Context,
    predicateFactory: PredicateFactory,
    useCase: LocationContract.LocationUseCase
) : LocationFilters(context, predicateFactory, useCase){

    /**
     * Ignores position and langCode, so no partner-attribute filter is ever added.
     */
    override fun addPartnerAttributesFilter(position: Int, langCode: String?) {}

}
