/*
 * Declares accessors for one ranking entry: its score and position as primitive longs, and a
 * single link to a RankingMemberIdentityImpl through _memberIdentity.
 */
package io.realm;

import com.talronor.clm.mobile.rankings.data.model.realm.RankingMemberIdentityImpl;

public interface com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxyInterface {
    long realmGet$memberRankingScore();
    long realmGet$memberRankingPosition();
    RankingMemberIdentityImpl realmGet$_memberIdentity();
    void realmSet$memberRankingScore(long value);
    void realmSet$memberRankingPosition(long value);
    void realmSet$_memberIdentity(RankingMemberIdentityImpl value);
}
