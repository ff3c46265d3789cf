/*
 * Captures the CloudFulfillmentRestRepository type as a Kodein type reference so the injector can
 * resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulfillmentRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudFulfillmentRestRepositoryTypeRef : TypeReference<CloudFulfillmentRestRepository>()
