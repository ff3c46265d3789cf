/*
 * The subclass keeps ContactContract.CallPhoneProvider as a runtime-visible type argument so
 * Kodein can resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.github.salomonbrys.kodein.TypeReference

class CallPhoneProviderTypeReference : TypeReference<ContactContract.CallPhoneProvider>()
