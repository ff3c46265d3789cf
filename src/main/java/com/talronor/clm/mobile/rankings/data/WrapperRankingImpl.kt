/*
 * Concrete rankings wrapper whose results stay empty until parsing fills them.
 */
package com.talronor.clm.mobile.rankings.data

import com.talronor.clm.mobile.rankings.data.model.realm.RankingImpl

class WrapperRankingImpl: WrapperRanking {
    override var results: List<RankingImpl> = emptyList()
}
