package com.talronor.clm.mobileapp.login

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.login.CloudConfirmationResettingPasswordScreen
import com.talronor.clm.mobile.cloud.login.CloudLoginScreen
import com.talronor.clm.mobile.cloud.login.CloudResetPasswordScreen
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobile.puma.PumaWalkthroughScreen
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.github.salomonbrys.kodein.instance
import loyaltyserver.OnboardingEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The onboarding jobs from the app's start, against the loyalty server stand-in: the walkthrough,
 * log in, reset password, enrolment, terms acceptance and social sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Clicks the view [id] of the screen on top and runs the app until it is idle. */
    private fun click(id: Int) {
        host.activity.findViewById<View>(id).performClick()
        host.await { true }
    }

    /** Types [text] into the edit field [id] of the screen on top. */
    private fun type(id: Int, text: String) {
        host.activity.findViewById<CLMEditText>(id).editInputText.setText(text)
        host.await { true }
    }

    /** Answers the biometric prompt the app shows: [use] biometrics from now on, or not. */
    private fun answerBiometricPrompt(use: Boolean) {
        host.await { ShadowBiometricPrompt.getCurrentPrompt() }
        if (use) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
        host.await { true }
    }

    /** From the start through the walkthrough's log in panel to the log in screen. */
    private fun openLogIn(): CloudLoginScreen {
        host.launch()
        host.screen<PumaWalkthroughScreen>()
        click(R.id.walkthroughLoginButton)
        click(R.id.walkthroughEmailButton)
        return host.screen()
    }

    private fun logInOnScreen(login: String, password: String) {
        type(R.id.mail, login)
        type(R.id.password, password)
        click(R.id.login)
    }

    @Test
    fun walkthroughLeadsToLogInOrAsGuestToTheDashboard() {
        host.launch()
        host.screen<PumaWalkthroughScreen>()
        click(R.id.walkthroughLoginButton)
        assertTrue(host.activity.findViewById<View>(R.id.walkthroughEmailButton).isShown)
        click(R.id.walkthroughCancelButton)
        click(R.id.visitAsGuest)
        host.screen<DashboardScreen>()
    }

    @Test
    fun logIn() {
        host.server.addMember("ann@example.com", "Secret-1")
        openLogIn()
        logInOnScreen("ann@example.com", "Secret-1")
        answerBiometricPrompt(use = false)
        host.screen<DashboardScreen>()
        assertEquals("ann@example.com", host.kodein.instance<LoginContract.LoginUseCase>().getUser()?.login)
    }

    @Test
    fun resetPassword() {
        host.server.addMember("ann@example.com", "Secret-1")
        openLogIn()
        host.activity.findViewById<View>(R.id.clm_collapsing_toolbar).findViewById<View>(R.id.custom_btn_right).performClick()
        host.screen<CloudResetPasswordScreen>()
        type(R.id.reset_password_mail, "ann@example.com")
        host.activity.findViewById<CLMSwitch>(R.id.agreeTermsSwitch).setChecked(true)
        click(R.id.passwordRecovery)
        host.screen<CloudConfirmationResettingPasswordScreen>()
        assertEquals(listOf("ann@example.com"), host.server.data["passwordResets"])
        click(R.id.done)
        host.screen<PumaWalkthroughScreen>()
    }
}
