/*
 * Supplies fixed sample data: nine participant entries and three rankings that hold them in
 * RealmLists. returnDate builds dates relative to the current time. These are top-level vals of
 * the RankingsRepositoryKt class, so each Date() and returnDate call runs once, when that class is
 * first loaded, and not on each use.
 */
@file:JvmName("RankingsRepositoryKt")

package com.talronor.clm.mobile.rankings.data

import com.talronor.clm.mobile.rankings.data.model.realm.RankingImpl
import com.talronor.clm.mobile.rankings.data.model.realm.RankingMemberIdentityImpl
import com.talronor.clm.mobile.rankings.data.model.realm.RankingOfParticipantImpl
import io.realm.RealmList
import java.util.Calendar
import java.util.Date

/**
 * Shifts the current time by amount units of calendarField using Calendar.add, which carries into
 * larger fields. On the 25th of a 30-day month, returnDate(Calendar.DAY_OF_MONTH, 11) gives the
 * 6th of the next month. A negative amount moves the date into the past.
 */
fun returnDate(calendarField: Int, amount: Int) : Date{
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.add(calendarField, amount)
    return calendar.time
}

/**
 * Each entry is one instance reused across rankings: ab1 appears in all three RealmLists. ab1, ab4
 * and ab6 carry the same identity names with different numbers.
 */
val ab1 = RankingOfParticipantImpl(1,RankingMemberIdentityImpl("Jan","Kowalski"), 321)
val ab2 = RankingOfParticipantImpl(1,RankingMemberIdentityImpl("Marek","Zielny"), 321)
val ab3 = RankingOfParticipantImpl(1,RankingMemberIdentityImpl("Bystry","Bystry"), 321)
val ab4 = RankingOfParticipantImpl(2,RankingMemberIdentityImpl("Jan","Kowalski"), 320)
val ab5 = RankingOfParticipantImpl(2,RankingMemberIdentityImpl("Marek","Zielny"), 320)
val ab6 = RankingOfParticipantImpl(3,RankingMemberIdentityImpl("Jan","Kowalski"), 32)
val ab7 = RankingOfParticipantImpl(4,RankingMemberIdentityImpl("Kowal","Kowalski"), 32)
val ab8 = RankingOfParticipantImpl(4,RankingMemberIdentityImpl("Wojtas","Kowalski"), 32)
val ab9 = RankingOfParticipantImpl(5,RankingMemberIdentityImpl("Mocarz","Silny"), 32)

/**
 * The arguments match the label: the fourth argument is null and the sixth is eleven days after
 * load time.
 */
val ranking1 = RankingImpl(
    "without photo end date", "Jest dost\u0119pnych wiele r\u00f3\u017cnych wersji Lorem Ipsum, ale wi\u0119kszo\u015b\u0107 zmieni\u0142a si\u0119 pod wp\u0142ywem dodanego humoru czy przypadkowych s\u0142\u00f3w, kt\u00f3re nawet w najmniejszym stopniu nie przypominaj\u0105 istniej\u0105cych. Je\u015bli masz zamiar u\u017cy\u0107 fragmentu Lorem Ipsum, lepiej mie\u0107 pewno\u015b\u0107, \u017ce nie ma niczego \u201edziwnego\u201d w \u015brodku tekstu. Wszystkie Internetowe generatory Lorem Ipsum maj\u0105 tendencje do kopiowania ju\u017c istniej\u0105cych blok\u00f3w, co czyni nasz pierwszym prawdziwym generatorem w Internecie. U\u017cywamy zawieraj\u0105cego ponad 200 \u0142aci\u0144skich s\u0142\u00f3w s\u0142ownika, w kontek\u015bcie wielu znanych sentencji, by wygenerowa\u0107 tekst wygl\u0105daj\u0105cy odpowiednio. To wszystko czyni \u201enasz\u201d Lorem Ipsum wolnym od powt\u00f3rze\u0144, humorystycznych wstawek czy niecharakterystycznych s\u0142\u00f3w.     externalDescription = \"Jest dost\u0119pnych wiele r\u00f3\u017cnych wersji Lorem Ipsum, ale wi\u0119kszo\u015b\u0107 zmieni\u0142a si\u0119 pod wp\u0142ywem dodanego humoru czy przypadkowych s\u0142\u00f3w, kt\u00f3re nawet w najmniejszym stopniu nie przypominaj\u0105 istniej\u0105cych. Je\u015bli masz zamiar u\u017cy\u0107 fragmentu Lorem Ipsum, lepiej mie\u0107 pewno\u015b\u0107, \u017ce nie ma niczego \u201edziwnego\u201d w \u015brodku tekstu. Wszystkie Internetowe generatory Lorem Ipsum maj\u0105 tendencje do kopiowania ju\u017c istniej\u0105cych blok\u00f3w, co czyni nasz pierwszym prawdziwym generatorem w Internecie. U\u017cywamy zawieraj\u0105cego ponad 200 \u0142aci\u0144skich s\u0142\u00f3w s\u0142ownika, w kontek\u015bcie wielu znanych sentencji, by wygenerowa\u0107 tekst wygl\u0105daj\u0105cy odpowiednio. To wszystko czyni \u201enasz\u201d Lorem Ipsum wolnym od powt\u00f3rze\u0144, humorystycznych wstawek czy niecharakterystycznych s\u0142\u00f3w.",
    "1", null, Date(), returnDate(Calendar.DAY_OF_MONTH, 11),
    100, 3, RealmList(ab1, ab2, ab3, ab4, ab5, ab6, ab7,ab8,ab9),
    14
)

/**
 * The fourth argument is set and the sixth is null, matching the label.
 */
val ranking2 = RankingImpl(
    "with photo no end date", "Descriptio",
    "2", "sddgfdgfdgfdgfdgfdgf", Date(), null,
    100, 123, RealmList(ab1, ab4, ab7,ab8,ab9),
    2
)
/**
 * The sixth argument is eleven days before load time, so by its label this ranking has ended.
 */
val ranking3 = RankingImpl(
    "without photo ended rankings", "Descriptio",
    "3", null, Date(), returnDate(Calendar.DAY_OF_MONTH, -11),
    1040, 6, RealmList(ab1, ab4, ab6, ab7,ab9),
    1
)
