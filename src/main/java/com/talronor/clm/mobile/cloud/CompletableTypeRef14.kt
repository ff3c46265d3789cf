/*
 * Gives Kodein a runtime token for the RxJava Completable type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef14 : TypeReference<Completable>()
