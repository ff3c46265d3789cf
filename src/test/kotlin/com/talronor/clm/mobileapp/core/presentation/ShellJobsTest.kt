/*
 * Drives the whole app through AppHost, which holds the server, the application, the running
 * activity, the navigator and the Kodein graph. Each test seeds the server, logs a member in or
 * enters as a guest, and launches. It then works the screens with bottom-menu picks, clicks on
 * shown text and direct view clicks, polling with host.await and its timeout because screens load
 * asynchronously. The helpers build on each other: locations seeds partners and locations, calls
 * member and bottom, and waits for the partner filter before pressing a list button, while
 * settings needs my account to be on top. The host is stopped after every test.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talronor.clm.mobile.cloud.COMPOSE_UI_SCREEN
import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountScreen
import com.talronor.clm.mobile.cloud.settings.presentation.CloudSettingsScreen
import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogScreen
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUiScreen
import com.talronor.clm.mobileapp.core.presentation.filter.FilterScreen
import com.talronor.clm.mobileapp.core.presentation.menu.MoreMenuScreen
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestScreen
import com.talronor.clm.mobileapp.core.presentation.search.SearchResultScreen
import com.talronor.clm.mobileapp.core.presentation.search.SearchScreen
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.domain.LocationSearchComponentModel
import io.reactivex.subjects.BehaviorSubject
import com.talronor.clm.mobileapp.login.presentation.LoginScreen
import loyaltyserver.LocationEndpoints
import loyaltyserver.MemberEndpoints
import loyaltyserver.RedemptionEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.talronor.clm.mobile.cloud.R as CloudR

/** The shell's jobs from the app's start: the menus, search, filter, settings, the guest placeholder, the status dialog, the Compose example. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * A new host for each test instance, stopped again in stop.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun member(points: Long = 0) {
        // The member and their balance must be on the server before logging in and launching; the
        // points default to 0 under the POINTS balance.
        host.server.addMember("ann@example.com", "Secret-1").apply { firstName = "Ann"; lastName = "Lee"; balances["POINTS"] = points }
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
    }

    /** Picks the bottom menu's entry labelled [label]. */
    private fun bottom(label: String) {
        val menu = host.activity.findViewById<BottomNavigationView>(R.id.menu)
        // Finds the item whose title equals the label, and first throws if none does; setting
        // selectedItemId selects the item as a tap would.
        menu.selectedItemId = (0 until menu.menu.size()).first { menu.menu.getItem(it).title == label }
        host.await(10_000) { true }
    }

    /** Clicks the view (or its nearest clickable parent) that shows [text] on the screen on top. */
    private fun click(text: String) {
        // host.await returns the view showing the text. The loop then climbs to the nearest
        // clickable ancestor, since the text may sit in a label inside a clickable row.
        var view: View = host.await(10_000) { host.shown(text) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        host.await(10_000) { true }
    }

    /** Opens the settings from my account, on top. */
    private fun settings(): CloudSettingsScreen {
        host.screen<CloudMyAccountScreen>().findViewById<View>(CloudR.id.settingsButton).performClick()
        // The screen type is inferred from the return type.
        return host.screen()
    }

    /** The switch of the settings' row [row]. */
    private fun CloudSettingsScreen.switch(row: Int): CLMSwitch = findViewById<View>(row).findViewById(R.id.recordSwitch)

    /** Opens the locations of two partners from the bottom menu and presses the list's [button] (search or filter). */
    private fun locations(button: Int) {
        // Two partners, each with one location in the same city, so that the search and the
        // partner filter can each single one out.
        RedemptionEndpoints.catalogue(host.server).apply { addPartner("P1", "Coffee Co"); addPartner("P2", "Tea Ltd") }
        LocationEndpoints.programme(host.server).apply {
            parameters["DEFAULT_COUNTRY"] = "PL"
            addLocation("WAW", "Coffee Centre", "P1", "Coffee Co", "Warsaw", "Marszalkowska 1", 52.23, 21.01)
            addLocation("TEA", "Tea House", "P2", "Tea Ltd", "Warsaw", "Nowy Swiat 2", 52.24, 21.02)
        }
        member()
        bottom("Locations")
        host.await(10_000) { host.texts().contains("Tea House") }
        // The filter screen takes the list's filters as they are when it opens: the partners' one comes on its own
        host.await(10_000) {
            host.kodein.instance<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>(LocationSearchComponentModel.COMPONENT_TAG)
                .value.orEmpty().any { it.packagePredicate == LocationContract.LOCATION_PARTNER }
        }
        // button is either the search button or the filter button inside the list's filter and
        // search component.
        host.activity.findViewById<View>(R.id.filterSearchComponent).findViewById<View>(button).performClick()
    }

    @Test
    fun theProfileEntryOpensTheMoreMenuWithTheMembersHeaderAndEntries() {
        member()
        bottom("My profile")
        val screen = host.screen<MoreMenuScreen>()
        host.await(10_000) { host.texts(screen).containsAll(listOf("Ann Lee", "Transactions")) }
        click("Transactions")
        // It is enough that the menu is left; which screen opens is not checked here.
        host.await(10_000) { host.screenOrNull() !is MoreMenuScreen }
    }

    @Test
    fun aSearchOfTheLocationsListsWhatMatchesAndIsAmongTheRecentOnesNextTime() {
        locations(R.id.searchButton)
        val screen = host.screen<SearchScreen>()
        val input = screen.findViewById<CLMEditText>(R.id.searchInputText).editInputText
        input.setText("coffee")
        // Confirming with IME_ACTION_DONE runs the search and opens the results.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val results = host.screen<SearchResultScreen>()
        host.await(10_000) { host.texts(results).contains("Coffee Centre") }
        // Only the matching location is listed.
        assertFalse(host.texts(results).contains("Tea House"))
        host.activity.onBackPressed()
        host.await(10_000) { host.screenOrNull() !is SearchResultScreen }
        host.activity.findViewById<View>(R.id.filterSearchComponent).findViewById<View>(R.id.searchButton).performClick()
        // After going back, the reopened search shows the earlier query among its entries.
        host.await(10_000) { host.texts(host.screen<SearchScreen>()).contains("coffee") }
    }

    @Test
    fun theFilterOfTheLocationsLeavesThePartnersChosen() {
        locations(R.id.filter)
        val screen = host.screen<FilterScreen>()
        click("Tea Ltd")
        // The show button's label ends with the count of matching locations, which is one for the
        // chosen partner.
        host.await(10_000) { screen.findViewById<CLMButton>(R.id.show).text.endsWith("(1)") }
        screen.findViewById<CLMButton>(R.id.show).performClick()
        // Applying the filter leaves only the chosen partner's location in the list.
        host.await(10_000) { host.texts().contains("Tea House") && !host.texts().contains("Coffee Centre") }
    }

    @Test
    fun theAllButtonOfTheFilterCountsEveryLocationAgain() {
        locations(R.id.filter)
        val screen = host.screen<FilterScreen>()
        click("Tea Ltd")
        host.await(10_000) { screen.findViewById<CLMButton>(R.id.show).text.endsWith("(1)") }
        // The all row is shown in upper case, so its label is looked up in upper case.
        click(screen.context.getString(R.string.labels_cma_core_common_all).uppercase())
        // Choosing all counts both locations again.
        host.await(10_000) { screen.findViewById<CLMButton>(R.id.show).text.endsWith("(2)") }
    }

    @Test
    fun theSettingsOfMyAccountChangeTheMembersLanguageToOneTheServerAllows() {
        member()
        bottom("My profile")
        click("My account")
        val screen = settings()
        // The current language must be shown before its row is opened.
        host.await(10_000) { host.texts(screen).contains("English") }
        screen.findViewById<View>(R.id.language).performClick()
        val list = host.await(10_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        // Clicks the item in the dialog's list whose adapter value is Deutsch; the server then
        // records the language code de on the member's profile.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == "Deutsch" }, 0)
        host.await(10_000) { MemberEndpoints.profile(host.server.member("ann@example.com")!!).language == "de" }
    }

    @Test
    fun thePushSwitchOfTheSettingsShowsWhetherTheSystemLetsTheAppNotifyAndOpensTheAppsSystemPage() {
        member()
        bottom("My profile")
        click("My account")
        val push = settings().switch(CloudR.id.push)
        // Notifications start out allowed, so the switch shows checked.
        host.await(10_000) { push.isChecked() }
        push.clmSwitchs.performClick()
        // Clicking starts the app's details page in the system settings, addressed by a package:
        // URI.
        val page = shadowOf(host.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.action)
        assertEquals("package:${host.app.packageName}", page.dataString)
        // After notifications are turned off in the system, reopening the settings must show the
        // switch off once pending work has settled.
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        host.activity.onBackPressed()
        val again = settings()
        host.settle()
        assertFalse(again.switch(CloudR.id.push).isChecked())
    }

    @Test
    fun theCameraSwitchOfTheSettingsAsksForTheCameraShowsItAllowedAndOpensTheAppsSystemPageToTakeItBack() {
        member()
        bottom("My profile")
        click("My account")
        val camera = settings().switch(CloudR.id.cameraPermission)
        // The camera is not granted at first, so the switch starts off.
        assertFalse(camera.isChecked())
        camera.clmSwitchs.performClick()
        // Clicking asks the system for the permission, which shows up as the started permission
        // request activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(host.app).nextStartedActivity.action)
        val request = shadowOf(host.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // Grants CAMERA in the shadow and hands the result to the activity, as the system would
        // after its dialog.
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        host.activity.onBackPressed()
        // Once the permission is granted, the reopened switch shows checked, and clicking it opens
        // the app's system page instead of a new request.
        settings().switch(CloudR.id.cameraPermission).apply { assertTrue(isChecked()) }.clmSwitchs.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host.app).nextStartedActivity.action)
    }

    @Test
    fun aGuestGetsThePlaceholderOfTheMembersTransactionsAndCanLogInFromIt() {
        host.launch()
        // Entering as a guest from the walkthrough leads to the dashboard without logging in.
        host.screen<CloudWalkthroughScreen>().findViewById<View>(CloudR.id.visitAsGuest).performClick()
        host.screen<DashboardScreen>()
        bottom("My profile")
        host.screen<MoreMenuScreen>()
        click("Transactions")
        val screen = host.screen<PlaceHolderGuestScreen>()
        // The placeholder offers the way to log in.
        screen.findViewById<View>(R.id.placeholderGuestLogin).performClick()
        host.screen<LoginScreen>()
    }

    @Test
    fun theComposeExampleShowsTheStylesInBothToolkits() {
        member()
        // Navigates straight to the Compose example, bypassing the menus.
        host.navigator.navigate(COMPOSE_UI_SCREEN)
        val screen = host.screen<ComposeUiScreen>()
        val styles = host.kodein.instance<CLMStyleContainer<CLMButton.Style>>().getAllStyle().take(2)
        // The example must show the names of the first two button styles held in the style
        // container.
        host.await(10_000) { host.texts(screen).containsAll(styles.map { screen.context.getString(it.key) }) }
    }

    @Test
    fun aMemberWhoReachesTheTopTierIsCongratulatedOnceInTheStatusDialog() {
        // Sets the message that the status dialog must show.
        LocationEndpoints.programme(host.server).content["tierCongratulationMessage"] = "Welcome to Gold"
        member(points = 4000)
        bottom("My profile")
        host.await(10_000) { host.texts(host.screen<MoreMenuScreen>()).contains("4000") }
        // Raises the balance on the server between two visits; the round trip through Home and
        // back makes the menu show the new data.
        host.server.member("ann@example.com")!!.balances["POINTS"] = 6000
        bottom("Home")
        bottom("My profile")
        val dialog = host.await(5_000) { host.screenOrNull() as? StatusDialogScreen }
        host.await(5_000) { host.texts(dialog).contains("Welcome to Gold") }
        dialog.findViewById<View>(R.id.firstButtonAction).performClick()
        // Confirming with the first button closes the dialog and returns to the menu.
        host.await(5_000) { host.screenOrNull() is MoreMenuScreen }
        bottom("Home")
        bottom("My profile")
        host.await(5_000) { host.texts(host.screen<MoreMenuScreen>()).contains("6000") }
        host.settle()
        // A second visit with the same balance shows 6000 and, once pending work has settled, no
        // dialog, so the congratulation is shown only once.
        assertFalse(host.screenOrNull() is StatusDialogScreen)
    }

    @Test
    fun theMoreMenuHeaderShowsTheBalancesThatComeAfterItShowedNone() {
        host.server.addMember("ann@example.com", "Secret-1").apply { firstName = "Ann"; lastName = "Lee" }
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
        bottom("My profile")
        host.await(10_000) { host.texts(host.screen<MoreMenuScreen>()).contains("Ann Lee") }
        // Lets pending work finish while no balances are known, before the server adds two.
        host.settle()
        host.server.member("ann@example.com")!!.balances.putAll(mapOf("POINTS" to 500L, "MILES" to 70L))
        bottom("Home")
        bottom("My profile")
        // Both new balances appear after a round trip through Home.
        host.await(10_000) { host.texts(host.screen<MoreMenuScreen>()).containsAll(listOf("500", "70")) }
    }

    @Test
    fun aMemberAlreadyAtTheTopTierWhenTheAppFirstSeesThemIsNotCongratulated() {
        member(points = 6000)
        bottom("My profile")
        host.await(5_000) { host.texts(host.screen<MoreMenuScreen>()).contains("6000") }
        host.settle()
        // Starting at 6000, the balance that brought up the dialog in the test above, shows no
        // dialog once pending work has settled.
        assertFalse(host.screenOrNull() is StatusDialogScreen)
    }
}
