/*
 * Defines the contract for the member-get-member feature, grouping every layer's interfaces under
 * one class. Data moves from a repository, through a use case, to two screens. Each screen is a
 * view, presenter and view model trio that renders an immutable state. The repository's get
 * methods return Observable streams, while its fetch methods return Single results of one network
 * call. Two Serializable route classes carry the arguments for opening the join-invite dialog and
 * the terms screen.
 */
package com.talronor.clm.mobile.member_get_member

import androidx.compose.ui.ExperimentalComposeUiApi
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.presentation.JoinInviteDialog
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

class MemberGetMemberContract {
    interface MemberGetMemberRepository : Architecture.LocalRepository {

        /**
         * The promotion is wrapped in ClmOptional because RxJava 2 streams cannot emit null, so an
         * absent promotion has to be sent as an empty optional.
         */
        fun getMemberPromotion(): Observable<ClmOptional<MemberPromotion>>
        fun fetchMemberPromotion(): Single<MemberPromotion>
        fun fetchMemberPromotionForMember(): Single<MemberPromotion>
        /**
         * The predicate defaults to null, so callers can omit it.
         */
        fun getMemberInvitedList(predicate: Predicate? = null): Observable<List<MemberInvited>>
        fun fetchMemberInvitedList(): Single<List<MemberInvited>>
    }

    interface MemberGetMemberUseCase {

        fun getMemberPromotion(): Observable<ClmOptional<MemberPromotion>>
        /**
         * Completable carries no value, so data fetched here reaches callers only through the get
         * streams, if at all.
         */
        fun fetchMemberPromotion(): Completable
        fun fetchMemberPromotionForMember(): Completable
        fun getMemberInvitedList(predicate: Predicate? = null): Observable<List<MemberInvited>>
        fun fetchMemberInvitedList(): Completable
    }

    interface InviteFriendsView : Architecture.Screen<InviteFriendsPresenter>, BaseView{
        fun render(state:InviteFriendsViewState)
    }

    interface InviteFriendsPresenter : Architecture.Presenter {
        fun onPressedTermsConditions()
        fun shareCode()
        fun copyText(value: String)
    }

    interface InviteFriendsViewModel : Architecture.ViewModel<InviteFriendsViewState>

    /**
     * Every field has a default, so an initial state can be built with no arguments: no promotion,
     * an empty invitee list and empty shared text.
     */
    data class InviteFriendsViewState(
        val memberPromotion: MemberPromotion? = null,
        val invitedMembers: List<MemberInvited> = emptyList(),
        val sharedText: String = "",
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ): BaseViewModel.ApplicationViewState


    interface JoinInviteView : Architecture.Screen<JoinInvitePresenter>, BaseView {
        fun render(state: JoinInviteViewState)
    }

    interface JoinInvitePresenter : Architecture.Presenter {
        fun goToTermsAndConditions()
    }

    interface JoinInviteViewModel : Architecture.ViewModel<JoinInviteViewState>

    data class JoinInviteViewState(
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ): BaseViewModel.ApplicationViewState

    class JoinInvitationRoute @ExperimentalComposeUiApi
    constructor(val name: String, val description: String, val listener: JoinInviteDialog.JoinInviteDialogListener) : Serializable

    class TermsConditionsRoute @ExperimentalComposeUiApi
    constructor(val contentLink: String, val contentFormat: String) : Serializable

    companion object {
        /**
         * The constant's value repeats its own name; it is a val, not a const, so it is read
         * through the companion object.
         */
        val IS_SHOW_MEMBER_GET_MEMBER = "IS_SHOW_MEMBER_GET_MEMBER"
    }

}
