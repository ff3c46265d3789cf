package com.talronor.clm.mobileapp.core.presentation.shell

import android.view.View
import com.talronor.clm.mobile.cloud.COMPOSE_UI_SCREEN
import com.talronor.clm.mobile.cloud.STATUS_DIALOG_SCREEN
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogScreen
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUiScreen
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.location.PartApplication
import com.github.salomonbrys.kodein.instance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The status dialog after an action, and the Compose example screen of the core styles (the views beside their Compose twins). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class ScreensTest {

    private val host = ShellHost()

    @Test
    fun theStatusDialogShowsWhatTheActionReportsAndItsButtonDoesWhatTheActionSays() {
        var done = false
        val screen = host.open<StatusDialogScreen>(STATUS_DIALOG_SCREEN, StatusDialogContract.StatusDialogViewState(
            "Points added", "120 points are on their way", null, StatusDialogContract.DialogStatus.INFO,
            positiveButtonText = R.string.labels_cma_core_action_done, positiveClickListener = { done = true }))
        host.until { host.texts(screen).containsAll(listOf("Points added", "120 points are on their way")) }
        val button = screen.findViewById<CLMButton>(R.id.firstButtonAction)
        assertEquals(screen.context.getString(R.string.labels_cma_core_action_done), button.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.statusSubTitle).visibility)
        button.performClick()
        assertEquals(true, done)
    }

    @Test
    fun theComposeExampleShowsTheButtonStylesFirst() {
        val screen = host.open<ComposeUiScreen>(COMPOSE_UI_SCREEN)
        val styles = PartApplication.app.kodein.instance<CLMStyleContainer<CLMButton.Style>>().getAllStyle()
        host.until { host.texts(screen).containsAll(styles.map { screen.context.getString(it.key) }.take(3)) }
    }
}
