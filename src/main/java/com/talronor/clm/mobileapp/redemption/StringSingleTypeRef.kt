/*
 * Captures Single<String> for Kodein, keeping the String argument past erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class StringSingleTypeRef: TypeReference<Single<String>>() {}
