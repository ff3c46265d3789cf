/*
 * Builds a CloudFulFillmentRepository for the Kodein container by looking up its four
 * collaborators there: the local repository, the general fulfillment REST client, the cloud
 * fulfillment REST client and the token repository. Every lookup happens inside invoke, so each
 * collaborator must already be bound when the binding is first resolved.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulFillmentRepository
import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulfillmentRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.fulfillment.data.FulfillmentRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Used as the function of a no-argument Kodein binding, so it reaches other bindings only through
 * provider.kodein.
 */
internal object CloudFulFillmentRepositoryProvider : (NoArgBindingKodein) -> CloudFulFillmentRepository {
  override fun invoke(provider: NoArgBindingKodein): CloudFulFillmentRepository {
    // Arguments are positional, so their order must match the constructor; a missing binding for
    // any type makes the lookup fail.
    return CloudFulFillmentRepository(
        provider.kodein.Instance(object : TypeReference<Architecture.LocalRepository>() {}),
        provider.kodein.Instance(object : TypeReference<FulfillmentRestRepository>() {}),
        provider.kodein.Instance(object : TypeReference<CloudFulfillmentRestRepository>() {}),
        provider.kodein.Instance(object : TypeReference<Architecture.TokenRepository>() {}))
  }
}
