/*
 * Holds the settings for a standard toolbar, with the same fields and defaults as
 * CollapsingToolbarState plus a transparent-background flag that is off by default.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles

data class ToolbarState(
    val isBackShow: Boolean = false,
    val isRightButtonShow: Boolean = true,
    val title: String? = null,
    var rightButtonClicked: (() -> Unit)? = null,
    val rightButtonIcon: Int = R.drawable.close_button_3,
    val rightButtonIconColor: Int? = null,
    val isTopPadding: Boolean = true,
    val isBackgroundTransparent: Boolean = false,
    val isShowBigTitle: Boolean = true,
    val customRightImage: Int? = null,
    val style: CLMToolbar.Style = CLMToolbarStyles.PRIMARY_STYLE
)
