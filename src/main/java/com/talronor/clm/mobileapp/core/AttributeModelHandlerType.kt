/*
 * Type token that keeps the generic ModelHandler<Attribute> type despite erasure, for Kodein
 * binding and lookup.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class AttributeModelHandlerType : TypeReference<ModelHandler<Attribute>>()
