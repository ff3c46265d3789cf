/*
 * Supplies a CloudCouponRenderable for a Context as a Kodein binding function, building it
 * directly from the context and never consulting the container.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponRenderable
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudCouponRenderableCreator : (BindingKodein, Context) -> CloudCouponRenderable {

    override fun invoke(binding: BindingKodein, context: Context): CloudCouponRenderable {
        return CloudCouponRenderable(context)
    }
}
