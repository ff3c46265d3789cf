/*
 * Type token letting Kodein bind or retrieve a Completable by type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

class CompletableTypeRef5 : TypeReference<Completable>()
