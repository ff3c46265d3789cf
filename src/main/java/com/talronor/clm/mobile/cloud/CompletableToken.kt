package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * Matches any Completable binding, so BalancesForcedProvider narrows it with a tag.
 */
class CompletableToken : TypeReference<Completable>()
