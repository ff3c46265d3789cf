package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object NavigatorBinding {

    /**
     * Returns the navigator the container binds for cloud screens; nothing is constructed here
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(preBinding: NoArgBindingKodein): Architecture.Navigator<Architecture.Navigator.NavigationScreen> =
        preBinding.instance<Architecture.Navigator<CloudScreen>>() as Architecture.Navigator<Architecture.Navigator.NavigationScreen>
}
