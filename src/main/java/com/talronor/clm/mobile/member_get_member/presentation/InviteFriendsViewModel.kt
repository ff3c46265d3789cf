/*
 * Keeps the invite-friends view state filled from the member-get-member use case. Construction
 * runs init, which starts the promotion and invited-list fetches as completables reported through
 * ViewModelCompletableObserver. It also subscribes to the two matching streams, whose emissions
 * are copied into state. Every subscription goes into disposables, which the base view model
 * holds.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import android.app.Application
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

open class InviteFriendsViewModel(app: Application) :
    BaseViewModel<MemberGetMemberContract.InviteFriendsViewState>(app),
    MemberGetMemberContract.InviteFriendsViewModel {

    /**
     * Resolved from the application's Kodein injector on first access, which happens during
     * construction because init uses it at once.
     */
    val useCase: MemberGetMemberContract.MemberGetMemberUseCase by lazy {
        app.injector().kodein.instance<MemberGetMemberContract.MemberGetMemberUseCase>()
    }

    override fun getDefaultViewState() = MemberGetMemberContract.InviteFriendsViewState()

    init {
        init()
    }

    open fun init() {
        useCase.fetchMemberPromotionForMember()
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)

        useCase.getMemberPromotion()
                .subscribeWith(ViewModelObserver(this) {
                    // Only the emission's value field is stored as the promotion, while the
                    // invited list below is stored exactly as emitted.
                    state = state.copy(memberPromotion = it.value)
                })
                .addTo(disposables)

        useCase.fetchMemberInvitedList()
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)

        useCase.getMemberInvitedList()
                .subscribeWith(ViewModelObserver(this) {
                    state = state.copy(invitedMembers = it)
                })
                .addTo(disposables)
    }
}
