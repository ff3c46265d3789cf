/*
 * Join invite screen object with BackstackOption.WITHOUT; not root, so shown without the menu.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.member_get_member.presentation.JoinInviteScreen
import com.talronor.clm.mobileapp.core.Architecture

object JOIN_INVITE_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(JoinInviteScreen.ENTRY, Architecture.Navigator.BackstackOption.WITHOUT))
