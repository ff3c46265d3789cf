/*
 * Type token preserving ModelHandler<CloudTierProgressTracker> at runtime so the matching binding
 * can query Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CloudTierProgressTrackerModelType : TypeReference<ModelHandler<CloudTierProgressTracker>>()
