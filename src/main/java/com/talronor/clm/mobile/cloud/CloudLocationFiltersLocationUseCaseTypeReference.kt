/*
 * A Kodein type token that lets bindings name LocationContract.LocationUseCase as a runtime type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudLocationFiltersLocationUseCaseTypeReference : TypeReference<LocationContract.LocationUseCase>()
