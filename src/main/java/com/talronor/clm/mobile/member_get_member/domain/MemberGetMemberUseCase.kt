/*
 * Keeps the member-get-member data in the local store in step with remote fetches and serves it
 * back as streams. Each fetch method takes the repository's remote result, fills in local-only
 * fields, and writes it through the repository. It returns a Completable that finishes only when
 * the repository's save callback runs. The two promotion fetches share one stored MemberPromotion,
 * and each copies a different set of fields from it onto the new object before saving. Reads go
 * straight to the repository, and the invited list is read newest first by the localEnrollmentDate
 * set during its fetch.
 */
package com.talronor.clm.mobile.member_get_member.domain

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale

class MemberGetMemberUseCase(
    val errorHandler: Architecture.ErrorHandler,
    val repository: MemberGetMemberContract.MemberGetMemberRepository,
    internetNetworkState: ApplicationContract.ApplicationState,
    val schedulerApplier: Architecture.SchedulerApplier,
    val predicateFactory: PredicateFactory,
) : UseCase(schedulerApplier, internetNetworkState), MemberGetMemberContract.MemberGetMemberUseCase {

    override fun fetchMemberPromotionForMember(): Completable {
        return repository.fetchMemberPromotionForMember().flatMapCompletable { memberPromotion ->
            Completable.create { emitter ->
                // Whether the fetched promotion is empty is decided before the stored texts are merged in
                val list = if (memberPromotion.isObjectIsEmpty()) emptyList() else listOf(memberPromotion)
                // Copy the locally stored values onto the fetched promotion
                val promotion = repository.get(MemberPromotion::class.java)
                // If no promotion is stored, these fields become empty strings. The list built
                // above holds this same object, so the values set here are the ones saved below.
                memberPromotion.invitedMemberExternalName = promotion?.invitedMemberExternalName ?: ""
                memberPromotion.invitedMemberExternalDescription = promotion?.invitedMemberExternalDescription ?: ""
                repository.deleteNotExistingInAndSave(
                        list,
                        MemberPromotion::class.java,
                        MemberPromotion::id.name,
                        Architecture.IdFieldType.LONG) {
                    // The returned Completable completes only when the repository invokes this
                    // callback, so a caller waiting on the fetch also waits for the save.
                    emitter.onComplete()
                }
            }
        }
    }

    override fun fetchMemberPromotion(): Completable {
        return repository.fetchMemberPromotion().flatMapCompletable { memberPromotion ->
            Completable.create { emitter ->
                val list = if (memberPromotion.isObjectIsEmpty()) emptyList() else listOf(memberPromotion)
                // Copy the locally stored values onto the fetched promotion
                val promotion = repository.get(MemberPromotion::class.java)
                // Unlike fetchMemberPromotionForMember, this keeps the invitation key and the
                // inviting-member texts from the stored copy. Each falls back to an empty string
                // when nothing is stored.
                memberPromotion.invitationKey = promotion?.invitationKey ?: ""
                memberPromotion.invitingMemberExternalName = promotion?.invitingMemberExternalName ?: ""
                memberPromotion.invitingMemberExternalDescription = promotion?.invitingMemberExternalDescription ?: ""
                repository.deleteNotExistingInAndSave(
                        list,
                        MemberPromotion::class.java,
                        MemberPromotion::id.name,
                        Architecture.IdFieldType.LONG) {
                    emitter.onComplete()
                }
            }
        }
    }

    override fun getMemberPromotion(): Observable<ClmOptional<MemberPromotion>> {
        return repository.getMemberPromotion()
    }

    override fun fetchMemberInvitedList(): Completable {
        // Every item's enrollmentDate is parsed with a fixed US-locale pattern before saving. For
        // example, "2021-05-03T14:07:09.123Z" becomes 14:07:09 in the device's default time zone,
        // because parse ignores text after the pattern. A string that does not match throws, which
        // fails the returned Completable and saves nothing.
        return repository.fetchMemberInvitedList().flatMapCompletable { invitedList ->
            invitedList.forEach { invited ->
                invited.localEnrollmentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(invited.enrollmentDate)
            }
            Completable.create { emitter ->
                repository.save(invitedList) {
                    emitter.onComplete()
                }
            }
        }
    }

    override fun getMemberInvitedList(predicate: Predicate?): Observable<List<MemberInvited>> {
        // Sorting on localEnrollmentDate in descending order puts the most recent enrollment
        // first. That field is set in fetchMemberInvitedList, so the order relies on entries saved
        // through it.
        return repository.getMemberInvitedList(predicateFactory.sort(predicate, MemberInvited::localEnrollmentDate.name, Order.DESCENDING))
    }

}
