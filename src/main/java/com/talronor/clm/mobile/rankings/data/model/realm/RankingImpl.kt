/*
 * Stores a ranking in Realm and implements the Ranking interface, with Moshi reading the
 * participant list into a private RealmList field. Callers see the list only as a List of the
 * interface type, and the setter accepts only RankingOfParticipantImpl elements.
 */
package com.talronor.clm.mobile.rankings.data.model.realm

import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class RankingImpl(
    externalName: String = "",
    externalDescription: String = "",
    code: String = "",
    imageId: String? = null,
    startDate: Date? = null,
    endDate: Date? = null,
    numberOfParticipants: Long = 0,
    memberRankingScore: Long = 0,
    @field:Json(name = "rankingOfParticipants") private var _rankingOfParticipants: RealmList<RankingOfParticipantImpl> = RealmList(),
    memberRankingPosition: Long = 0
  ) : RealmObject(), Ranking {

  override var externalName: String = externalName
  override var externalDescription: String = externalDescription
  /**
   * code is the Realm primary key, so each stored ranking needs a distinct code, and the empty
   * default can belong to only one row.
   */
  @PrimaryKey override var code: String = code
  override var imageId: String? = imageId
  override var startDate: Date? = startDate
  override var endDate: Date? = endDate
  override var numberOfParticipants: Long = numberOfParticipants
  override var memberRankingScore: Long = memberRankingScore
  /**
   * The getter returns the backing RealmList itself, while the setter copies the given elements
   * into a new RealmList.
   */
  override var rankingOfParticipants: List<RankingOfParticipant>
    get() = _rankingOfParticipants
    set(value) {
      // Only Realm-backed participants can be stored
      require(
          value.filterIsInstance<RankingOfParticipantImpl>()
              .size == value.size
      )
      // The unchecked cast is sound only because the require above matched every element; an empty
      // list passes and stores an empty RealmList.
      _rankingOfParticipants = RealmList<RankingOfParticipantImpl>().apply {
        addAll(value as List<RankingOfParticipantImpl>)
      }
    }
  override var memberRankingPosition: Long = memberRankingPosition
}
