package com.talronor.clm.mobileapp.member

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talronor.clm.mobile.cloud.fulfilllment.CloudVirtualCardMenuScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobile.puma.PumaWalkthroughScreen
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.VIRTUAL_ROUTE
import com.talronor.clm.mobileapp.member.presentation.requestIdentifier.RequestIdentifierScreen
import com.talronor.clm.mobileapp.member.presentation.tiers.TiersScreen
import loyaltyserver.MemberEndpoints
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The member account's jobs, each from the app's start as CloudRouter routes a logged-in member there (the bottom
 * menu's profile entry, then "My account"), against the loyalty server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    private val host = AppHost()
    private val member = host.server.addMember(LOGIN, PASSWORD).apply { firstName = "Ann"; lastName = "Lee" }

    @After
    fun stop() = host.stop()

    /** The member logged in, on the dashboard. */
    private fun start() {
        host.logIn(LOGIN, PASSWORD)
        host.launch()
        host.screen<DashboardScreen>()
    }

    /** Taps the bottom menu's profile entry (its label shows only once selected). */
    private fun openProfileMenu() {
        val menu = host.activity.findViewById<BottomNavigationView>(com.talronor.clm.mobileapp.core.R.id.menu)
        menu.selectedItemId = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "My profile" }.itemId
        host.await { true }
    }

    private fun openMyAccount(): CloudMyAccountScreen {
        openProfileMenu()
        click("My account")
        return host.screen()
    }

    /** The window on top (a dialog's, while one shows), laid out phone-sized so that lists bind their rows. */
    private fun window(): View {
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: host.activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }

    private fun find(root: View, match: (View) -> Boolean): View? = when {
        match(root) -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), match) }.firstOrNull()
        else -> null
    }

    /** The shown view with [text] (or, not [whole], a text holding it); lists are scrolled on until it shows. */
    private fun shown(text: String, whole: Boolean = true): View = try {
        host.await {
            val root = window()
            find(root) { it is TextView && it.isShown && it.text?.toString()?.trim()?.let { t -> t == text || !whole && text in t } == true }
                ?: run { scrollLists(root); null }
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" isn't shown; shown: ${host.texts(window())}", e)
    }

    private fun scrollLists(root: View) {
        if (root is RecyclerView) root.scrollBy(600, 600)
        if (root is ViewGroup) (0 until root.childCount).forEach { scrollLists(root.getChildAt(it)) }
    }

    /** Clicks the view showing [text] (or the clickable view around it). */
    private fun click(text: String) {
        var view: View? = shown(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        host.await { true }
    }

    private fun clickId(screen: View, id: Int) {
        screen.findViewById<View>(id).performClick()
        host.await { true }
    }

    @Test
    fun myAccount() {
        start()
        openMyAccount()
        shown("Ann Lee")
        shown("First name")
        shown("Bronze")
    }

    @Test
    fun logOut() {
        start()
        openMyAccount()
        click("Log out")
        host.screen<PumaWalkthroughScreen>()
    }

    @Test
    fun tiers() {
        member.balances["POINTS"] = 1200
        start()
        openMyAccount()
        click("Silver")
        host.screen<TiersScreen>()
        click("Gold")
        shown("Priority service", whole = false)
    }

    @Test
    fun virtualCardAndRequestIdentifier() {
        start()
        openProfileMenu()
        host.route(VIRTUAL_ROUTE)
        val cards = host.screen<CloudVirtualCardMenuScreen>()
        clickId(cards, R.id.virtualCardsAddButton)
        clickId(host.screen<RequestIdentifierScreen>(), R.id.requestIdentifierButton)
        host.screen<CloudVirtualCardMenuScreen>()
        val number = MemberEndpoints.profile(member).identifiers.single()["identifierNo"] as String
        shown(number)
    }

    companion object {
        const val LOGIN = "ann@example.com"
        const val PASSWORD = "Secret-1"
    }
}
