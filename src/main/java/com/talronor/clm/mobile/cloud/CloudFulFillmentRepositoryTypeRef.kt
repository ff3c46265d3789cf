/*
 * Captures the CloudFulFillmentRepository type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulFillmentRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudFulFillmentRepositoryTypeRef : TypeReference<CloudFulFillmentRepository>()
