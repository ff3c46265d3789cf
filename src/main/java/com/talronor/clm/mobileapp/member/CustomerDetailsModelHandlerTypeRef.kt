/*
 * Kodein type token for a ModelHandler of CustomerDetails, so the generic argument is kept at
 * runtime.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.github.salomonbrys.kodein.TypeReference

class CustomerDetailsModelHandlerTypeRef : TypeReference<ModelHandler<CustomerDetails>>()
