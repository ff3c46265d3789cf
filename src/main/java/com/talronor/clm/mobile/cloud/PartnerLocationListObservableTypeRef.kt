/*
 * Keeps Observable<List<LocationContract.PartnerLocation>> intact at runtime despite erasure, so
 * Kodein matches it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class PartnerLocationListObservableTypeRef :
    TypeReference<Observable<List<LocationContract.PartnerLocation>>>()
