/*
 * Module-internal Kodein type token for RankingsContract.RankingsUseCase, bound by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.rankings.RankingsContract
import com.github.salomonbrys.kodein.TypeReference

internal class RankingsUseCaseTypeRef : TypeReference<RankingsContract.RankingsUseCase>()
