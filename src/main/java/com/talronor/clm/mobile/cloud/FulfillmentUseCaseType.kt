/*
 * Kodein type token naming the fulfillment use case for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.github.salomonbrys.kodein.TypeReference

class FulfillmentUseCaseType : TypeReference<FulfillmentContract.FulfillmentUseCase>()
