/*
 * Android view for the join-invite screen, built on a Compose-based base view. After the host
 * fragment calls inject, this view gets its presenter from the Kodein injector. ENTRY names this
 * screen's layout so navigation can reach it.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import android.content.Context
import android.util.AttributeSet

import androidx.compose.ui.ExperimentalComposeUiApi

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

import androidx.fragment.app.Fragment

class JoinInviteScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CLMBaseComposeView(context, attrs, defStyleAttr), MemberGetMemberContract.JoinInviteView {

    /**
     * This is lateinit, so reading it before inject has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: MemberGetMemberContract.JoinInvitePresenter

    @ExperimentalComposeUiApi
    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // The view and fragment pair is the factory argument, so the presenter is built for this
        // exact view and its host fragment.
        presenter = context.injector().with(Pair<MemberGetMemberContract.JoinInviteView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: MemberGetMemberContract.JoinInviteViewState) {

    }

    companion object {
        /**
         * The navigation point wraps the layout resource that holds this view.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_join_invite)
    }
}
