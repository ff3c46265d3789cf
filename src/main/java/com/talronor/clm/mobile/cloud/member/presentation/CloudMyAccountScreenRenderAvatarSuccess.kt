/*
 * A callable taking the loaded drawable: it hides the initials view, then reports the successful
 * avatar load to the presenter.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.graphics.drawable.Drawable
import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView

internal class CloudMyAccountScreenRenderAvatarSuccess(
    private val profileImageView: CLMProfileImageView,
    private val screen: CloudMyAccountScreen
) : (Drawable?) -> Unit {
    /**
     * The drawable may be null and is never read here.
     */
    override fun invoke(drawable: Drawable?) {
        profileImageView.hideInitialsView()
        screen.presenter.onSuccessLoadAvatar()
    }
}
