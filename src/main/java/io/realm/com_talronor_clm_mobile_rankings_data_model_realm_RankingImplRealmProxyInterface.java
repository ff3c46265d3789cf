/*
 * Declares paired accessors for a stored ranking: its code, image id, start and end Dates,
 * external texts, participant count, the member's own position and score, and a RealmList of
 * RankingOfParticipantImpl entries under _rankingOfParticipants.
 */
package io.realm;

import com.talronor.clm.mobile.rankings.data.model.realm.RankingOfParticipantImpl;

import java.util.Date;

public interface com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface {
    String realmGet$code();
    String realmGet$imageId();
    Date realmGet$startDate();
    Date realmGet$endDate();
    String realmGet$externalName();
    String realmGet$externalDescription();
    /**
     * These three counters are primitive longs, so they always hold a number and read zero until
     * set.
     */
    long realmGet$numberOfParticipants();
    long realmGet$memberRankingPosition();
    long realmGet$memberRankingScore();
    RealmList<RankingOfParticipantImpl> realmGet$_rankingOfParticipants();
    void realmSet$code(String value);
    void realmSet$imageId(String value);
    void realmSet$startDate(Date value);
    void realmSet$endDate(Date value);
    void realmSet$externalName(String value);
    void realmSet$externalDescription(String value);
    void realmSet$numberOfParticipants(long value);
    void realmSet$memberRankingPosition(long value);
    void realmSet$memberRankingScore(long value);
    void realmSet$_rankingOfParticipants(RealmList<RankingOfParticipantImpl> value);
}
