/*
 * Maps the Ranking interfaces to their Realm implementation classes and acts as a Moshi adapter
 * between them. getClassMappings pairs three interfaces with their Impl classes. toInterface lets
 * Moshi parse JSON as RankingImpl and hand it out as Ranking, and toImplementation does the
 * reverse on write. instantiate yields a fresh RankingImpl.
 */
package com.talronor.clm.mobile.rankings.data

import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobile.rankings.data.model.RankingMemberIdentity
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobile.rankings.data.model.realm.RankingImpl
import com.talronor.clm.mobile.rankings.data.model.realm.RankingMemberIdentityImpl
import com.talronor.clm.mobile.rankings.data.model.realm.RankingOfParticipantImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RankingModelHandler :
    ModelHandler<Ranking> {

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            Ranking::class.java to RankingImpl::class.java,
            RankingMemberIdentity::class.java to RankingMemberIdentityImpl::class.java,
            RankingOfParticipant::class.java to RankingOfParticipantImpl::class.java,
        )
    }


    @FromJson
    fun toInterface(modelImpl: RankingImpl): Ranking {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: Ranking): RankingImpl {
        // Only RankingImpl instances can be written; any other Ranking makes this cast throw
        // ClassCastException.
        return modelIf as RankingImpl
    }


    override fun instantiate(): Ranking {
        return RankingImpl()
    }

}
