/*
 * Builds a new CloudImageRenderer from the given Context on each call, serving Kodein factory
 * bindings keyed by Context.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.image.CloudImageRenderer
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudImageRendererContextFactory {

    operator fun invoke(preBinding: BindingKodein, context: Context): CloudImageRenderer {
        return CloudImageRenderer(context)
    }
}
