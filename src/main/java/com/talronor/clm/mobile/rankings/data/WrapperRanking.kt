/*
 * Fixes the response wrapper's element type to RankingImpl for rankings.
 */
package com.talronor.clm.mobile.rankings.data

import com.talronor.clm.mobile.rankings.data.model.realm.RankingImpl

interface WrapperRanking: WrapperResponse<RankingImpl> {
}
