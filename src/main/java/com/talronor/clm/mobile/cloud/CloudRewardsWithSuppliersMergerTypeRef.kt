/*
 * Captures the CloudRewardsWithSuppliersMerger type as a Kodein type reference so the injector can
 * resolve that dependency.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudRewardsWithSuppliersMerger
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardsWithSuppliersMergerTypeRef : TypeReference<CloudRewardsWithSuppliersMerger>()
