/*
 * Gives Kodein a runtime token for the RxJava Completable type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef4 : TypeReference<Completable>()
