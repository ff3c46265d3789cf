/*
 * Subclassing TypeReference keeps Completable readable at runtime for Kodein bindings.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef8 : TypeReference<Completable>()
