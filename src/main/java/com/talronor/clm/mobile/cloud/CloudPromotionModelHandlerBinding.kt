/*
 * Binding function that constructs a new CloudPromotionModelHandler each time it is invoked,
 * without reading the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudPromotionModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudPromotionModelHandlerBinding :
    Function1<NoArgBindingKodein, CloudPromotionModelHandler> by {
        CloudPromotionModelHandler()
    }
