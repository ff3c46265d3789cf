/*
 * Keeps the Address type argument past erasure, so this ModelHandler binding stays distinct from
 * the Message and Tier handlers.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class ModelHandlerOfAddress :
    TypeReference<ModelHandler<Address>>()
