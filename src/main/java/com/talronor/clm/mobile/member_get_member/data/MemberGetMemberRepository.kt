/*
 * Serves member-get-member data from two sources: the fetch methods call the REST interface, and
 * the get methods return observables from the shared local repository. The member-specific fetches
 * first take a token from the token repository, then move to the io scheduler and flatMap into the
 * REST call with that token. Every fetch result is delivered on the Android main thread. The local
 * observables come straight from the local repository, with no scheduler changes here.
 */
package com.talronor.clm.mobile.member_get_member.data

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.BaseRepository
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MemberGetMemberRepository(
    localRepository: Architecture.LocalRepository,
    val remoteRepository: MemberGetMemberRestRepository,
    val tokenRepository: Architecture.TokenRepository
) : BaseRepository(localRepository),
    MemberGetMemberContract.MemberGetMemberRepository {

    override fun fetchMemberPromotionForMember(): Single<MemberPromotion> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // The token string is sent unchanged as the Authorization header; no prefix is
                // added here.
                remoteRepository.getMemberPromotionForMember(it.token)
                    .observeOn(AndroidSchedulers.mainThread())
            }

    /**
     * This endpoint needs no token, so there is no upstream to observe on, and subscribeOn puts
     * the request itself on io.
     */
    override fun fetchMemberPromotion(): Single<MemberPromotion> =
        remoteRepository.getMemberPromotion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Reads the stored promotion as an optional, so subscribers can tell when no promotion is
     * present.
     */
    override fun getMemberPromotion(): Observable<ClmOptional<MemberPromotion>> =
        localRepository.getObservable(MemberPromotion::class.java)

    override fun fetchMemberInvitedList(): Single<List<MemberInvited>> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // Unwraps the response envelope so callers get only its results list.
                remoteRepository.getInvitedMembers(it.token)
                    .map { wrapper -> wrapper.results }
                    .observeOn(AndroidSchedulers.mainThread())
            }

    /**
     * The predicate is passed through unchanged, including null.
     */
    override fun getMemberInvitedList(
        predicate: Predicate?
    ): Observable<List<MemberInvited>> =
        localRepository.getObservableList(MemberInvited::class.java, predicate)

}
