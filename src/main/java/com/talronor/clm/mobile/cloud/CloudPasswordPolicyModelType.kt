/*
 * Type token carrying ModelHandler<CloudPasswordPolicy> at runtime so Kodein can match its
 * binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CloudPasswordPolicyModelType : TypeReference<ModelHandler<CloudPasswordPolicy>>()
