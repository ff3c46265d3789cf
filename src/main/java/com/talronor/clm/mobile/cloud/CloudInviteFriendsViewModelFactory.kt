/*
 * Supplies a CloudInviteFriendsViewModel for a fragment, as a function object that takes a Kodein
 * binding context and that fragment.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member_get_member.CloudInviteFriendsViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudInviteFriendsViewModelFactory : (BindingKodein, Fragment) -> CloudInviteFriendsViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudInviteFriendsViewModel {
        // The kodein argument is never read; the view model comes only from the fragment through
        // viewModelOf.
        return fragment.viewModelOf(CloudInviteFriendsViewModel::class.java)
    }
}
