/*
 * Type token preserving ModelHandler<SocialNetwork> at runtime so Kodein can resolve its binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.SocialNetwork
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class SocialNetworkModelType : TypeReference<ModelHandler<SocialNetwork>>()
