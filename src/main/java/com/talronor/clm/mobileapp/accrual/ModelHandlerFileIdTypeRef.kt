/*
 * Kodein type token for ModelHandler<FileId>; subclassing keeps the FileId argument, which erasure
 * would otherwise drop.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.FileId
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class ModelHandlerFileIdTypeRef : TypeReference<ModelHandler<FileId>>()
