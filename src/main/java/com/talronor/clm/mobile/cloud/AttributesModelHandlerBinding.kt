/*
 * Returns the container's own ModelHandler<WrapperAttributes> binding instead of building a
 * handler, so its result is whatever that binding supplies.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperAttributes
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val attributesModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<WrapperAttributes> = {
    instance()
}
