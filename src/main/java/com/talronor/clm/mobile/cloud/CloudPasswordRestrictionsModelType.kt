/*
 * Type token that preserves the generic ModelHandler<CloudPasswordRestrictions> type at runtime
 * for Kodein resolution.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordRestrictions
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CloudPasswordRestrictionsModelType : TypeReference<ModelHandler<CloudPasswordRestrictions>>()
