/*
 * Robolectric tests that each open one core screen through ShellHost and check what it renders.
 * The status dialog gets a view state with texts, a button label and a click listener, which lets
 * the test see both the shown texts and the callback firing. The Compose example screen is checked
 * against the button styles that Kodein provides. The guest placeholder is checked against its
 * state's string resources.
 */
package com.talronor.clm.mobileapp.core.presentation.shell

import android.view.View
import com.talronor.clm.mobile.cloud.COMPOSE_UI_SCREEN
import com.talronor.clm.mobile.cloud.PLACEHOLDER_GUEST_SCREEN
import com.talronor.clm.mobile.cloud.STATUS_DIALOG_SCREEN
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogScreen
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUiScreen
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestContract
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestScreen
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.location.PartApplication
import com.github.salomonbrys.kodein.instance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.talronor.clm.mobile.cloud.R as CloudR

/** The status dialog after an action, the guest placeholder, and the Compose example screen of the core styles (the views beside their Compose twins). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class ScreensTest {

    private val host = ShellHost()

    @Test
    fun theStatusDialogShowsWhatTheActionReportsAndItsButtonDoesWhatTheActionSays() {
        // Captured by the listener below, so the assertion can prove that the click reached the
        // callback passed in the state.
        var done = false
        // The third value of the state is null, and the test later expects the statusSubTitle view
        // to be GONE.
        val screen = host.open<StatusDialogScreen>(STATUS_DIALOG_SCREEN, StatusDialogContract.StatusDialogViewState(
            "Points added", "120 points are on their way", null, StatusDialogContract.DialogStatus.INFO,
            positiveButtonText = R.string.labels_cma_core_action_done, positiveClickListener = { done = true }))
        host.until { host.texts(screen).containsAll(listOf("Points added", "120 points are on their way")) }
        val button = screen.findViewById<CLMButton>(R.id.firstButtonAction)
        // The label comes from the string resource id given as positiveButtonText, so the
        // comparison resolves the same id through the context.
        assertEquals(screen.context.getString(R.string.labels_cma_core_action_done), button.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.statusSubTitle).visibility)
        // performClick calls the listener synchronously, so done can be checked right away without
        // waiting.
        button.performClick()
        assertEquals(true, done)
    }

    @Test
    fun theComposeExampleShowsTheButtonStylesFirst() {
        val screen = host.open<ComposeUiScreen>(COMPOSE_UI_SCREEN)
        // The same style container the screen reads is taken from the application's Kodein, so the
        // expected labels follow whatever styles it holds.
        val styles = PartApplication.app.kodein.instance<CLMStyleContainer<CLMButton.Style>>().getAllStyle()
        // Only the first three style names, in the container's order, must appear. Each key is a
        // string resource id resolved through the screen's context.
        host.until { host.texts(screen).containsAll(styles.map { screen.context.getString(it.key) }.take(3)) }
    }

    @Test
    fun aGuestSeesWhyAndNoSubtitleWhereTheStateHasNone() {
        // The second value of the state is null, and the check below expects the
        // placeholderGuestSubtitle view to be GONE.
        val screen = host.open<PlaceHolderGuestScreen>(PLACEHOLDER_GUEST_SCREEN, PlaceHolderGuestContract.PlaceHolderGuestViewState(
            CloudR.string.labels_cma_member_title, null, CloudR.string.labels_cma_member_register_guest, CloudR.drawable.my_profile))
        val context = screen.context
        host.until { host.texts(screen).containsAll(listOf(context.getString(CloudR.string.labels_cma_member_title),
            context.getString(CloudR.string.labels_cma_member_register_guest))) }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.placeholderGuestSubtitle).visibility)
    }
}
