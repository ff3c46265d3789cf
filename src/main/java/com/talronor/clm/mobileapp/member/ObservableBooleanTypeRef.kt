/*
 * Kodein type token for an Observable of Boolean, keeping the generic argument at runtime.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class ObservableBooleanTypeRef : TypeReference<Observable<Boolean>>()
