/*
 * Subclassing TypeReference captures Application as a type token readable at runtime.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application
import com.github.salomonbrys.kodein.TypeReference

private class CloudOfferFilterProviderApplicationTypeReference : TypeReference<Application>()
