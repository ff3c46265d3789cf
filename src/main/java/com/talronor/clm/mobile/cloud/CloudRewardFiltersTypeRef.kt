/*
 * Captures the CloudRewardFilters type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.domain.CloudRewardFilters
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardFiltersTypeRef : TypeReference<CloudRewardFilters>()
