/*
 * Kodein type token keeping the Boolean argument of Observable<Boolean> past erasure.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class BooleanObservableTypeRef :
    TypeReference<Observable<Boolean>>()
