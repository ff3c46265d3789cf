/*
 * Kodein binding function that creates a new FileIdHandler each time it is invoked and reads
 * nothing from the container.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.FileIdHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object FileIdHandlerSingleton : (NoArgBindingKodein) -> FileIdHandler {
    override fun invoke(binding: NoArgBindingKodein) = FileIdHandler()
}
