package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Matches any Completable binding; a tag tells them apart.
 */
class CompletableToken : TypeReference<Completable>()
