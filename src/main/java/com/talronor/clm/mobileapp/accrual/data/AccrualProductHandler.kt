/*
 * Maps the AccrualProduct and InvoiceFile interfaces to their realm implementation classes and
 * creates new products as AccrualProductImpl. It also supplies Moshi adapter methods that convert
 * between the interface and AccrualProductImpl when reading and writing JSON.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.accrual.data.model.InvoiceFile
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl
import com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("UNCHECKED_CAST")
class AccrualProductHandler : ModelHandler<AccrualProduct> {

    override fun instantiate(): AccrualProduct {
        return AccrualProductImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            AccrualProduct::class.java to AccrualProductImpl::class.java,
            InvoiceFile::class.java to InvoiceFileImpl::class.java
        )
    }

    @FromJson
    fun toInterface(modelImpl: AccrualProductImpl): AccrualProduct {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: AccrualProduct): AccrualProductImpl {
        // The cast throws ClassCastException for any AccrualProduct that is not an
        // AccrualProductImpl.
        return modelIf as AccrualProductImpl
    }

}
