package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Kodein: bind<ModelAdapter>().inSet() with provider(AddressModelHandlerInstanceProvider), so Moshi and the Realm
 * repository get the handler (the module declares bind() from setBinding<ModelAdapter>() once).
 */
internal object AddressModelHandlerInstanceProvider : (NoArgBindingKodein) -> ModelHandler<Address> {

    override fun invoke(kodein: NoArgBindingKodein): ModelHandler<Address> {

        // Returns whatever is bound to ModelHandler<Address>. Resolution fails if none is
        // registered.
        return kodein.instance<ModelHandler<Address>>()
    }
}
