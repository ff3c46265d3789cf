/*
 * Binds Location to CloudLocationImpl and customises both merge hooks for freshly fetched
 * locations. rewriteLocalAttributes keeps the stored id and recomputes each attribute's
 * filterValue. rewriteDetailsAttributes copies detail-only fields from a details copy onto the
 * fetched one and links the fetched address back to the location.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.location.data.model.Location
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudLocationModelHandler : ModelHandler<Location> {

    override fun instantiate(): Location {
        return CloudLocationImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(Pair(Location::class.java, CloudLocationImpl::class.java))
    }

    override fun rewriteLocalAttributes(localModel: Location, fetchedModel: Location) {
        // The fetched copy takes over the local id, and then every one of its attributes gets
        // filterValue set from its code plus its value.
        fetchedModel.id = localModel.id
        fetchedModel.attributes.forEach {
            it.filterValue = it.code + it.value
        }
    }

    override fun rewriteDetailsAttributes(detailsModel: Location, fetchedModel: Location) {
        // The call throws IllegalArgumentException unless both models are CloudLocationImpl, and
        // it also smart-casts both of them for the assignments below.
        require(detailsModel is CloudLocationImpl && fetchedModel is CloudLocationImpl)
        fetchedModel.attributes = detailsModel.attributes
        fetchedModel.description = detailsModel.description
        fetchedModel.typeImageId = detailsModel.typeImageId
        // The address fields change only when the fetched location has an address, and that
        // address takes the details location's id.
        fetchedModel.address?.id = detailsModel.id
        fetchedModel.address?.isLocationAddress = true
    }

    @FromJson
    fun toInterface(modelImpl: CloudLocationImpl): Location {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: Location): CloudLocationImpl {
        return modelIf as CloudLocationImpl
    }
}
