/*
 * Kodein factory that builds a CloudDeliveryLocationRendererable from a Context, resolving an
 * ImageRenderer for that same context.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationRendererable
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudDeliveryLocationRendererableFactory :
    Function2<BindingKodein, Context, CloudDeliveryLocationRendererable> {

    /**
     * The caller's context serves both as the renderer lookup argument and as a direct constructor
     * argument.
     */
    override fun invoke(
        factory: BindingKodein,
        context: Context
    ) = CloudDeliveryLocationRendererable(
        factory.With(ContextRef(), context).Instance(ImageRendererRef(), null),
        context
    )

}
