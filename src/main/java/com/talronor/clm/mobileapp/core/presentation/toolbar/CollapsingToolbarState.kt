/*
 * Holds the settings for a collapsing toolbar: by default the back button is hidden and the right
 * button shows a close icon.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles

data class CollapsingToolbarState(
    val isBackShow: Boolean = false,
    val isRightButtonShow: Boolean = true,
    val title: String? = null,
    var rightButtonClicked: (() -> Unit)? = null,
    val rightButtonIcon: Int = R.drawable.close_button_3,
    val rightButtonIconColor: Int? = null,
    val isTopPadding: Boolean = true,
    val isShowBigTitle: Boolean = true,
    val customRightImage: Int? = null,
    val style : CLMToolbar.Style = CLMToolbarStyles.PRIMARY_STYLE
)
