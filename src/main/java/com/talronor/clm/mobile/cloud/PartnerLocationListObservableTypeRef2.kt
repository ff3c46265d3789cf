/*
 * Kodein token for an Observable of PartnerLocation lists, generics preserved by subclassing.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class PartnerLocationListObservableTypeRef2: TypeReference<Observable<List<LocationContract.PartnerLocation>>>()
