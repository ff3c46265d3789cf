package com.talronor.clm.mobileapp.core.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talronor.clm.mobile.cloud.COMPOSE_UI_SCREEN
import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUiScreen
import com.talronor.clm.mobileapp.core.presentation.menu.MoreMenuScreen
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestScreen
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobileapp.login.presentation.LoginScreen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.talronor.clm.mobile.cloud.R as CloudR

/** The shell's jobs from the app's start: the bottom and more menus, the guest placeholder, the Compose example. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun member() {
        host.server.addMember("ann@example.com", "Secret-1").apply { firstName = "Ann"; lastName = "Lee" }
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
    }

    /** Picks the bottom menu's entry labelled [label]. */
    private fun bottom(label: String) {
        val menu = host.activity.findViewById<BottomNavigationView>(R.id.menu)
        menu.selectedItemId = (0 until menu.menu.size()).first { menu.menu.getItem(it).title == label }
        host.await(10_000) { true }
    }

    /** Clicks the view (or its nearest clickable parent) that shows [text] on the screen on top. */
    private fun click(text: String) {
        var view: View = host.await(10_000) { find(host.activity.window.decorView, text) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        host.await(10_000) { true }
    }

    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theProfileEntryOpensTheMoreMenuWithTheMembersHeaderAndEntries() {
        member()
        bottom("My profile")
        val screen = host.screen<MoreMenuScreen>()
        host.await(10_000) { host.texts(screen).containsAll(listOf("Ann Lee", "Transactions")) }
        click("Transactions")
        host.await(10_000) { host.screenOrNull() !is MoreMenuScreen }
    }

    @Test
    fun aGuestGetsThePlaceholderOfTheMembersTransactionsAndCanLogInFromIt() {
        host.launch()
        host.screen<CloudWalkthroughScreen>().findViewById<View>(CloudR.id.visitAsGuest).performClick()
        host.screen<DashboardScreen>()
        bottom("My profile")
        host.screen<MoreMenuScreen>()
        click("Transactions")
        val screen = host.screen<PlaceHolderGuestScreen>()
        screen.findViewById<View>(R.id.placeholderGuestLogin).performClick()
        host.screen<LoginScreen>()
    }

    @Test
    fun theComposeExampleShowsTheStylesInBothToolkits() {
        member()
        host.navigator.navigate(COMPOSE_UI_SCREEN)
        val screen = host.screen<ComposeUiScreen>()
        val styles = host.kodein.instance<CLMStyleContainer<CLMButton.Style>>().getAllStyle().take(2)
        host.await(10_000) { host.texts(screen).containsAll(styles.map { screen.context.getString(it.key) }) }
    }
}
