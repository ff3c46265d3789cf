/*
 * Builds a new CloudImageRenderer from the fragment's context on each call.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.image.CloudImageRenderer
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudImageRendererFactory {

    operator fun invoke(preBinding: BindingKodein, fragment: Fragment): CloudImageRenderer {
        // requireContext throws if the fragment is not attached, so this must run while it is.
        return CloudImageRenderer(fragment.requireContext())
    }
}
