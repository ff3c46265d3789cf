/*
 * Keeps the full generic type Single<List<String>> as a Kodein reference despite erasure.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class SingleStringListTypeRef : TypeReference<Single<List<String>>>()
