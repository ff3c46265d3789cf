/*
 * Second Kodein type token for Observable<Boolean>, the same type as BooleanObservableTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class BooleanObservableTypeRef2: TypeReference<Observable<Boolean>>()
