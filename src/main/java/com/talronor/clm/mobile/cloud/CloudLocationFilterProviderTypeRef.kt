/*
 * Kodein type token for CloudLocationFilterProvider from the location domain package, via the
 * generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.domain.CloudLocationFilterProvider
import com.github.salomonbrys.kodein.TypeReference

class CloudLocationFilterProviderTypeRef :
    TypeReference<CloudLocationFilterProvider>()
