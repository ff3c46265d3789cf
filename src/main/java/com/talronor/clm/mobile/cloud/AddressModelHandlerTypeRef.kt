/*
 * Kodein type token keeping the generic ModelHandler<Address>, whose Address argument erasure
 * would otherwise drop.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class AddressModelHandlerTypeRef : TypeReference<ModelHandler<Address>>()
