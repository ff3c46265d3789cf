/*
 * Provides the cloud fulfillment REST client by asking Kodein for the bound Retrofit instance and
 * having Retrofit generate an implementation of the CloudFulfillmentRestRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulfillmentRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object CloudFulfillmentRestRepositoryProvider : (NoArgBindingKodein) -> CloudFulfillmentRestRepository {
  override fun invoke(provider: NoArgBindingKodein): CloudFulfillmentRestRepository {
     // Base URL, client and converters all come from whichever Retrofit is bound.
     return provider.kodein.Instance(object : TypeReference<Retrofit>() {})
         .create(CloudFulfillmentRestRepository::class.java)
  }
}
