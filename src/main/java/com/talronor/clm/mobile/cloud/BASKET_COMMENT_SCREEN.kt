/*
 * Declares a singleton CloudScreen for BasketCommentScreen.ENTRY, opened with BackstackOption.WITH
 * and TransistionOption.DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.presentation.comment.BasketCommentScreen

object BASKET_COMMENT_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        BasketCommentScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.DIALOG))
