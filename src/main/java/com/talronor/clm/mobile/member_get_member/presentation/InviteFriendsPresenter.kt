/*
 * Turns invite-screen actions into Android side effects: sharing the invitation text, opening the
 * terms screen and copying text to the clipboard. Each new view state is rendered and then kept in
 * state, which the action methods read. Those methods therefore work only after the first
 * onViewStateChanged.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.content.ContextCompat
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class InviteFriendsPresenter(
        private val view: MemberGetMemberContract.InviteFriendsView,
        private val router: Architecture.Router,
        viewModel: MemberGetMemberContract.InviteFriendsViewModel,
        uiEventHandler: Architecture.UiEventHandler,
) : BasePresenter<MemberGetMemberContract.InviteFriendsViewState, MemberGetMemberContract.InviteFriendsViewModel>(viewModel, uiEventHandler),
        MemberGetMemberContract.InviteFriendsPresenter {

    /**
     * This is lateinit, so reading it before any state arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: MemberGetMemberContract.InviteFriendsViewState

    override fun onViewStateChanged(state: MemberGetMemberContract.InviteFriendsViewState) {
        view.render(state)
        this.state = state
    }

    override fun shareCode() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        // Needed so startActivity works when view.context is not an Activity context.
        sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sharingIntent.type = "text/plain"
        val shareBody = state.sharedText

        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        ContextCompat.startActivity(view.context, sharingIntent, null)
    }

    @ExperimentalComposeUiApi
    override fun onPressedTermsConditions() {
        // A missing promotion or terms object passes empty content and format strings instead of
        // failing.
        router.nextScreen(
                MemberGetMemberContract.TermsConditionsRoute(
                        state.memberPromotion?.termsAndConditions?.content ?: "",
                        state.memberPromotion?.termsAndConditions?.contentFormat ?: ""))
    }

    /**
     * Copy text to native clipboard
     */
    override fun copyText(value: String) {
        // If the clipboard service is unavailable, the cast yields null. The toast below is still
        // shown, but nothing is copied.
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText("Copied", value)

        val text = view.context.getString(R.string.labels_cma_member_get_member_copy_description)
        view.showToast(text)

        clipboard?.setPrimaryClip(clip)
    }
}
