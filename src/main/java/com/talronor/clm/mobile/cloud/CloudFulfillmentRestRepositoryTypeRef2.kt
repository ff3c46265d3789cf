/*
 * Kodein type token for the concrete CloudFulfillmentRestRepository class, taken from the generic
 * superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulfillmentRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudFulfillmentRestRepositoryTypeRef2 : TypeReference<CloudFulfillmentRestRepository>()
