/*
 * Obtains a CloudCouponRenderable by asking the Kodein container for one with the given Context as
 * its context, so whatever binding the container holds decides how it is built.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponRenderable
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudCouponRenderableFactory : (BindingKodein, Context) -> CloudCouponRenderable {

    override fun invoke(binding: BindingKodein, context: Context): CloudCouponRenderable {
        return binding.with(context).instance<CloudCouponRenderable>()
    }
}
