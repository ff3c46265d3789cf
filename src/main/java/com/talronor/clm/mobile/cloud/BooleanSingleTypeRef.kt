/*
 * Kodein type token keeping the Boolean argument of Single<Boolean> past erasure.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class BooleanSingleTypeRef :
    TypeReference<Single<Boolean>>()
