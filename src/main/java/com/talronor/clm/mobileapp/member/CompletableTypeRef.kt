/*
 * One of three Kodein type tokens for the same Completable type.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef : TypeReference<Completable>()
