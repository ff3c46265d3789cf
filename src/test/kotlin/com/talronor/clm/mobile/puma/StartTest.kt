package com.talronor.clm.mobile.puma

import android.view.View
import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughScreen
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start: the launcher's splash hands over to the main activity, where CloudRouter shows the first screen:
 * the walkthrough, without the bottom menu, for a new user (also when the start-up fetch fails); the dashboard, with the
 * menu, for a member logged in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun menuShown() = host.activity.findViewById<View>(R.id.menu).isShown

    @Test
    fun aNewUserStartsOnTheWalkthrough() {
        host.launch()
        host.screen<CloudWalkthroughScreen>()
        assertTrue(host.activity is BaseActivity)
        assertFalse(menuShown())
    }

    @Test
    fun aStartWithoutTheServerStillLeavesTheSplash() {
        host.server.stop()
        host.launch()
        host.screen<CloudWalkthroughScreen>()
    }

    @Test
    fun aLoggedInMemberStartsOnTheDashboard() {
        host.server.addMember("ann@example.com", "Secret-1")
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
        assertTrue(menuShown())
    }
}
