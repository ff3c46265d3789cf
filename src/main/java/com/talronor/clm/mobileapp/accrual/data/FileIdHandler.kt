/*
 * Creates FileIdImpl objects and converts FileId to and from JSON through Moshi, with JSON read as
 * the implementation.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.data.model.FileId
import com.talronor.clm.mobileapp.accrual.data.model.realm.FileIdImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FileIdHandler : ModelHandler<FileId> {

    override fun instantiate() = FileIdImpl()

    /**
     * Returns an empty map, so unlike the other handlers it pairs no interface with an
     * implementation.
     */
    override fun getClassMappings() = mapOf<Class<*>, Class<*>>()

    @FromJson
    fun toInterface(modelImpl: FileIdImpl): FileId = modelImpl

    @ToJson
    fun toImplementation(modelIf: FileId) = modelIf as FileIdImpl
}
