/*
 * Specializes the invite-friends screen model by overriding init, which starts two fetch
 * completables and subscribes to the matching promotion and invited-member streams, each
 * subscribed after its fetch. Each stream result is folded into the shared state through copy, so
 * other state fields keep their values. The promotion handler also builds the share text from a
 * content model looked up through cloudUseCase. Every subscription is added to disposables, so it
 * ends when that composite is cleared.
 */
package com.talronor.clm.mobile.cloud.member_get_member

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.presentation.InviteFriendsViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class CloudInviteFriendsViewModel(app: Application) : InviteFriendsViewModel(app) {


    /**
     * Looked up on each read: init() runs from the base class's constructor, before this class's own properties are set.
     */
    val cloudUseCase get() = injector(getApplication<Application>()).instance<CloudContract.CloudUseCase>()

    override fun init() {
        useCase.fetchMemberPromotionForMember().subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        useCase.getMemberPromotion().subscribeWith(ViewModelObserver<ClmOptional<MemberPromotion>>(this) {
            // Share text is the configured content followed by the member's invitation key
            val promotionContent =
                cloudUseCase.getContentModel("invitationKeyShareContent")?.value ?: ""
            // For content "Join" and key "AB12", sharedText is "Join AB12". With no promotion or
            // key, it is the content alone. With no content model, it is " AB12".
            state = state.copy(
                memberPromotion = it.value,
                sharedText = it.value?.invitationKey?.let { key -> "$promotionContent $key" } ?: promotionContent
            )
        })
            .addTo(disposables)

        useCase.fetchMemberInvitedList().subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
        useCase.getMemberInvitedList().subscribeWith(ViewModelObserver<List<MemberInvited>>(this) {
            // Each emission replaces the whole invited-member list in state; it is not merged with
            // the previous list.
            state = state.copy(invitedMembers = it)
        }).addTo(disposables)
    }
}
