/*
 * Invite friends screen object with BackstackOption.WITHOUT; nextScreen acts only on its terms
 * result.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.member_get_member.presentation.InviteFriendsScreen
import com.talronor.clm.mobileapp.core.Architecture

object INVITE_FRIENDS_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(InviteFriendsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITHOUT))
