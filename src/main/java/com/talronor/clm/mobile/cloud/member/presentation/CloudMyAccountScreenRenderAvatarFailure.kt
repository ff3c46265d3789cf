/*
 * A no-argument callable for a failed avatar load: it puts initials on the profile view, then
 * reports the failure to the presenter.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView

internal class CloudMyAccountScreenRenderAvatarFailure(
    private val profileImageView: CLMProfileImageView,
    private val screen: CloudMyAccountScreen
) : () -> Unit {
    override fun invoke() {
        profileImageView.showInitialsView()
        // Read at call time, so the screen's current initials are shown rather than a copy taken
        // at construction.
        profileImageView.setInitials(screen.initials)
        screen.presenter.onFailedLoadAvatar()
    }
}
