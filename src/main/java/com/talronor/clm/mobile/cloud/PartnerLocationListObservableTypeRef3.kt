/*
 * Module-internal Kodein token for Observable<List<LocationContract.PartnerLocation>>, full
 * generic type kept at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

internal class PartnerLocationListObservableTypeRef3 :
    TypeReference<Observable<List<LocationContract.PartnerLocation>>>()
