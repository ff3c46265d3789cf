package com.talronor.clm.mobile.member_get_member.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class InviteFriendsScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : CLMBaseComposeView(context, attrs!!, defStyleAttr),
        MemberGetMemberContract.InviteFriendsView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_invite_friends)
    }

    override lateinit var presenter: MemberGetMemberContract.InviteFriendsPresenter

    @ExperimentalComposeUiApi
    override fun render(state: MemberGetMemberContract.InviteFriendsViewState) {
        // Each state replaces the whole composition content.
        setContent {
            view(presenter, state)
        }
    }

    @ExperimentalComposeUiApi
    override fun inject(fragment: BaseFragment) {
        super<MemberGetMemberContract.InviteFriendsView>.inject(fragment)
        // The presenter is resolved with this view and the fragment as its arguments. It must be
        // assigned before setContent, because the content reads it.
        presenter = context.injector().with(
                Pair<MemberGetMemberContract.InviteFriendsView, Fragment>(this, fragment)).instance()
        // This shows the initial content before any state exists. render later replaces it with
        // state-driven content.
        setContent {
            view(presenter)
        }
    }
}
