/*
 * Captures FulfillmentContract.FulFillmentRepository as a runtime type token for Kodein dependency
 * lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.github.salomonbrys.kodein.TypeReference

class FulFillmentRepositoryTypeRef : TypeReference<FulfillmentContract.FulFillmentRepository>()
