package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object NavigatorBinding {

    /**
     * Returns whatever the container binds for this navigator type; nothing is constructed here
     */
    operator fun invoke(preBinding: NoArgBindingKodein): Architecture.Navigator<Architecture.Navigator.NavigationScreen> =
        preBinding.instance()
}
