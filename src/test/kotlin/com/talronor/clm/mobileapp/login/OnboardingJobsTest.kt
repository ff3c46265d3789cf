/*
 * Runs the app's onboarding journeys through AppHost: the walkthrough, log in, password reset and
 * change, enrolment, terms, social accounts, session refresh and biometrics. Helpers build the
 * journeys. openLogIn goes from launch to the log in screen, logInOnScreen types and submits,
 * enrolAnn fills the enrolment form page by page and acceptTheConsentsAndSend sends it, and
 * googleSwitchInTheSettings takes a logged-in member to the settings. After each UI action a
 * helper awaits the app before the next step reads the screen. Tests assert on the screen reached
 * and on the server's members, data and tokens.
 */
package com.talronor.clm.mobileapp.login

import android.hardware.biometrics.BiometricPrompt
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudChangePasswordScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountScreen
import com.talronor.clm.mobile.cloud.settings.presentation.CloudSettingsScreen
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsPresenter
import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudSecureEnrollSuccess
import com.talronor.clm.mobileapp.core.presentation.CLMViewPager
import com.talronor.clm.mobileapp.core.util.components.CLMPasswordView
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollAdapter
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollResponseDialog
import loyaltyserver.LocationEndpoints
import org.junit.Assert.assertFalse
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.login.CloudConfirmationResettingPasswordScreen
import com.talronor.clm.mobile.cloud.login.CloudExpiredPasswordDialog
import com.talronor.clm.mobile.cloud.login.CloudLoginScreen
import com.talronor.clm.mobile.cloud.presentation.CloudProfilingDialog
import com.talronor.clm.mobile.cloud.login.CloudResetPasswordScreen
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobile.puma.PumaWalkthroughScreen
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.github.salomonbrys.kodein.instance
import loyaltyserver.LoyaltyServer
import loyaltyserver.MemberEndpoints
import loyaltyserver.OnboardingEndpoints
import loyaltyserver.ShellEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/**
 * The onboarding jobs from the app's start, against the loyalty server stand-in: the walkthrough,
 * log in, reset password, enrolment, terms acceptance and social sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host and server.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Clicks the view [id] of the screen on top and runs the app until it is idle. */
    private fun click(id: Int) {
        host.activity.findViewById<View>(id).performClick()
        // Awaiting a condition that already holds, used after each action as the step that runs
        // the app until it is idle.
        host.await { true }
    }

    /** Types [text] into the edit field [id] of the screen on top. */
    private fun type(id: Int, text: String) {
        // The text goes into the inner input field of the CLMEditText, not the component itself.
        host.activity.findViewById<CLMEditText>(id).editInputText.setText(text)
        host.await { true }
    }

    /** Answers the biometric prompt the app shows: [use] biometrics from now on, or not. */
    private fun answerBiometricPrompt(use: Boolean) {
        // Waits until the app has shown a prompt, so the answer below has a session to act on.
        host.await { ShadowBiometricPrompt.getCurrentPrompt() }
        // A successful authentication is taken as choosing biometrics; a user-cancelled error
        // declines them.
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
        // Mail, then password, then the log in button, each followed by an await.
        type(R.id.mail, login)
        type(R.id.password, password)
        click(R.id.login)
    }

    /** The page of the enrolment form on show. */
    private fun enrolPage(): View {
        val pager = host.activity.findViewById<CLMViewPager>(R.id.viewPager)
        // The page view is taken from the form's adapter at the pager's current index.
        return (pager.adapter as EnrollAdapter).getView(pager.currentItem)
    }

    /** Presses the enabled next button of the form's page on show, or on the last page its done button. */
    private fun nextPage() {
        // Pages before the last have buttonNext; the last has enrollButton instead.
        val button = enrolPage().let { it.findViewById<View>(R.id.buttonNext) ?: it.findViewById<View>(R.id.enrollButton) }
        // Asserting enabled makes a page that fails validation fail here, rather than the click
        // being silently ignored.
        assertTrue(button.isEnabled)
        button.performClick()
        host.await { true }
    }

    /** From the walkthrough through its enrol panel, fills the form for Ann, runs [typed] and, if [send], sends it. */
    private fun enrolAnn(send: Boolean = true, typed: () -> Any = {}) {
        click(R.id.walkthroughRegisterButton)
        click(R.id.walkthroughEmailButton)
        host.screen<CloudEnrollmentScreen>()
        // Waits until the form has built its email field, found by tag.
        host.await { host.activity.window.decorView.findViewWithTag<View>("address.email") }
        // The form is built anew (and what was typed lost) on each later state of its view model: typed once its data have come
        host.settle()
        // Fields are found by their tag, and each one's input by the shared R.id.edit inside it.
        mapOf("address.email" to "ann@example.com", "profileData.firstName" to "Ann", "profileData.lastName" to "Lee").forEach { (field, text) ->
            enrolPage().findViewWithTag<View>(field).findViewById<CLMEditText>(R.id.edit).editInputText.setText(text)
        }
        // secureEnrolThenLogIn later logs in with this password, so the two must match.
        enrolPage().findViewById<CLMPasswordView>(R.id.password).passwordEditText.editInputText.setText("Secret-12")
        // Runs after the first page is filled and before it is left; secureEnrolThenLogIn uses
        // this hook to change a parameter.
        typed()
        nextPage()
        // With send false the form stays on its consents page, for tests that work on the consents
        // themselves.
        if (send) acceptTheConsentsAndSend()
    }

    /** On the form's consents page: accepts the required consents and goes through the last pages to send the form. */
    private fun acceptTheConsentsAndSend() {
        // The terms and GDPR consents are checked before leaving the consents page.
        enrolPage().findViewById<CLMSwitch>(R.id.termsAndConditionsmemberConsent).setChecked(true)
        enrolPage().findViewById<CLMSwitch>(R.id.gdprmemberConsent).setChecked(true)
        // Presses next at most four times, stopping once the page on show has the done button.
        repeat(4) { if (enrolPage().findViewById<View>(R.id.enrollButton) == null) nextPage() }
        // The last page shows the fingerprint text before the form is sent.
        assertTrue(host.texts().contains("Log in to Loyalty with your fingerprint."))
        // On the last page nextPage presses enrollButton, which sends the form.
        nextPage()
    }

    @Test
    fun walkthroughLeadsToLogInOrAsGuestToTheDashboard() {
        host.launch()
        host.screen<PumaWalkthroughScreen>()
        click(R.id.walkthroughLoginButton)
        assertTrue(host.activity.findViewById<View>(R.id.walkthroughEmailButton).isShown)
        // Cancel closes the log in panel, so the register button can be reached next.
        click(R.id.walkthroughCancelButton)
        click(R.id.walkthroughRegisterButton)
        assertTrue(host.activity.findViewById<View>(R.id.walkthroughEmailButton).isShown)
        click(R.id.walkthroughCancelButton)
        // Visiting as a guest skips log in and goes straight to the dashboard.
        click(R.id.visitAsGuest)
        host.screen<DashboardScreen>()
    }

    /**
     * Runs [action] with the JVM's exit refused; gives the exit statuses asked for. The refusal ends in RxJava's error
     * handler, taken here (not the main thread's uncaught-exception handler); both hooks are put back after.
     */
    private fun refusingExit(action: () -> Unit): List<Int> {
        val exits = mutableListOf<Int>()
        val previous = System.getSecurityManager()
        val previousHandler = RxJavaPlugins.getErrorHandler()
        // Every permission check passes; only checkExit is refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkPermission(perm: Permission?, context: Any?) {}
            // Records the status and throws, so the process keeps running and the test can assert
            // on it.
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
        })
        // The SecurityException arrives either as the error itself or as its cause; any other
        // error is rethrown.
        RxJavaPlugins.setErrorHandler { if ((it.cause ?: it) !is SecurityException) throw it }
        try {
            action()
        } finally {
            System.setSecurityManager(previous)
            RxJavaPlugins.setErrorHandler(previousHandler)
        }
        return exits
    }

    @Test
    fun chooseTheLanguageOnTheWalkthrough() {
        host.launch()
        host.screen<PumaWalkthroughScreen>()
        click(R.id.showSettings)
        // await returns the dialog's list view once the latest dialog is a showing AlertDialog.
        val list = host.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        // The app restarts itself in the new language: the launcher intent, then exitProcess (refused)
        val exits = refusingExit { list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == "Deutsch" }, 0) }
        // Exactly one exit, with status 0.
        assertEquals(listOf(0), exits)
        // The chosen language is stored as the local preference code de.
        assertEquals("de", host.kodein.instance<ParametersContract.ParametersUseCase>().getLocalPreference("LANGUAGE_CODE"))
        // The restart started the activity the package manager gives as the package's launch
        // intent.
        assertEquals(host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!.component, shadowOf(host.app).nextStartedActivity.component)
        // What the click posted runs now, not dropped at the test's end; stop() ends the finished activities
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withOneLanguageTheWalkthroughOffersNoLanguageChoice() {
        // Leaves only the language with code en on the server.
        ShellEndpoints.languages(host.server).removeAll { it.code != "en" }
        host.launch()
        val settings = host.screen<PumaWalkthroughScreen>().findViewById<View>(R.id.showSettings)
        // The settings button is expected to end up GONE once the languages have loaded.
        host.await { settings.visibility == View.GONE }
    }

    @Test
    fun logIn() {
        host.server.addMember("ann@example.com", "Secret-1")
        openLogIn()
        // The password is deliberately wrong, to get the refusal message.
        logInOnScreen("ann@example.com", "Secret-2")
        host.await { host.shown("Invalid username or password") }
        // Both fields are marked, with no message of their own
        assertFalse(host.texts().contains(host.app.getString(R.string.labels_cma_core_validation_fieldRequired)))
        // Only the password is retyped; the mail field keeps the address typed before.
        type(R.id.password, "Secret-1")
        click(R.id.login)
        // After a successful log in the app asks about biometrics; declining leads on to the
        // dashboard.
        answerBiometricPrompt(use = false)
        host.screen<DashboardScreen>()
        assertEquals("ann@example.com", host.kodein.instance<LoginContract.LoginUseCase>().getUser()?.login)
    }

    @Test
    fun aPasswordWithASpaceTypedKeyByKeyLogsIn() {
        host.server.addMember("ann@example.com", "Open sesame-1")
        openLogIn()
        type(R.id.mail, "ann@example.com")
        val password = host.activity.findViewById<CLMEditText>(R.id.password).editInputText
        // Each character is appended and awaited on its own, so the field's per-key handling runs
        // on the space too.
        for (key in "Open sesame-1") {
            password.append(key.toString())
            host.await { true }
        }
        click(R.id.login)
        answerBiometricPrompt(use = false)
        host.screen<DashboardScreen>()
    }

    @Test
    fun resetPassword() {
        host.server.addMember("ann@example.com", "Secret-1")
        openLogIn()
        // The reset password entry is the right-hand button of the log in screen's collapsing
        // toolbar.
        host.activity.findViewById<View>(R.id.clm_collapsing_toolbar).findViewById<View>(R.id.custom_btn_right).performClick()
        host.screen<CloudResetPasswordScreen>()
        type(R.id.reset_password_mail, "ann@example.com")
        // The one-time permission switch is checked before the recovery button is pressed.
        host.activity.findViewById<CLMSwitch>(R.id.agreeTermsSwitch).setChecked(true)
        click(R.id.passwordRecovery)
        host.screen<CloudConfirmationResettingPasswordScreen>()
        // The server records each address a reset was asked for under passwordResets.
        assertEquals(listOf("ann@example.com"), host.server.data["passwordResets"])
        click(R.id.done)
        // Done on the confirmation leads back to the walkthrough.
        host.screen<PumaWalkthroughScreen>()
    }

    @Test
    fun theResetPasswordConsentKeepsItsTextUnderTheProgrammesFieldHint() {
        // The programme's content sets the hint of the reset password mail field.
        LocationEndpoints.programme(host.server).content["forgotPasswordFieldHint"] = "Your e-mail"
        openLogIn()
        host.activity.findViewById<View>(R.id.clm_collapsing_toolbar).findViewById<View>(R.id.custom_btn_right).performClick()
        host.screen<CloudResetPasswordScreen>()
        assertEquals("Your e-mail", host.activity.findViewById<CLMEditText>(R.id.reset_password_mail).hint)
        // The hint changes the field only; the switch keeps the app's own one-time permission
        // text.
        assertEquals(host.app.getString(R.string.labels_cma_login_resetPassword_oneTimePermission),
            host.activity.findViewById<CLMSwitch>(R.id.agreeTermsSwitch).clmSwitchsText.text.toString())
    }

    /** Ann logs in on screen while the terms are at a new version: the terms screen, once it shows their text. */
    private fun logInToNewTerms(): LoyaltyServer.Member {
        val ann = host.server.addMember("ann@example.com", "Secret-1")
        // Raises the terms version on the server, so the member's earlier acceptance no longer
        // covers it.
        OnboardingEndpoints.raiseTerms(host.server, "termsAndConditions")
        openLogIn()
        logInOnScreen("ann@example.com", "Secret-1")
        host.screen<CloudTermsAcceptanceScreen>()
        // The screen shows before the terms it asks for have loaded
        host.await { host.texts().any { it.startsWith("I accept the terms and conditions") } }
        // Any number of days and any date text match the deadline line.
        assertTrue(host.texts().any { it.matches(Regex("Please accept within \\d+ days, by .+\\.")) })
        return ann
    }

    @Test
    fun acceptTheNewTermsAtLogIn() {
        val ann = logInToNewTerms()
        click(R.id.buttonAccept)
        host.screen<DashboardScreen>()
        // Accepting is recorded on the server for this member.
        assertTrue(OnboardingEndpoints.termsAccepted(host.server, ann))
    }

    @Test
    fun laterLeavesTheNewTermsUnacceptedAndTheMemberLoggedOut() {
        val ann = logInToNewTerms()
        // Postponing the terms returns to the log in screen with the member logged out.
        click(R.id.buttonPostpone)
        host.screen<CloudLoginScreen>()
        assertFalse(OnboardingEndpoints.termsAccepted(host.server, ann))
        assertFalse(host.kodein.instance<UserContract.UserUseCase>().isLoggedIn())
    }

    @Test
    fun changeThePasswordThroughTheLinkThenLogInWithIt() {
        host.server.addMember("ann@example.com", "Secret-1")
        // A reset is recorded as asked for before the token is issued for the link.
        host.server.data["passwordResets"] = listOf("ann@example.com")
        val token = MemberEndpoints.issueResetToken(host.server, "ann@example.com")
        // The link of the e-mail, opened as a browser opens it: to the activity the package manager resolves
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/password?token=$token")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The double bang fails the test if no activity of the app handles the link.
        val target = host.app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        // The link is started from the application context, not an activity, which Android
        // requires FLAG_ACTIVITY_NEW_TASK for.
        host.app.startActivity(link.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val screen = host.screen<CloudChangePasswordScreen>()
        // The password view is found by the screen's own tagLayout tag, once the screen has built
        // it.
        host.await { screen.findViewWithTag<CLMPasswordView>(screen.tagLayout) }.apply {
            passwordEditText.editInputText.setText("Secret-22")
            confirmEditText.editInputText.setText("Secret-22")
        }
        click(R.id.passwordButton)
        // Waits for the showing confirmation dialog and presses its OK button.
        host.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.okBtn) }.performClick()
        host.screen<CloudLoginScreen>()
        logInOnScreen("ann@example.com", "Secret-22")
        answerBiometricPrompt(use = false)
        host.screen<DashboardScreen>()
    }

    /** A member whose password has expired logs in on the login screen: the expired-password dialogs then shown. */
    private fun expiredPasswordDialog(): () -> List<CloudExpiredPasswordDialog> {
        // The member's PASSWORD_EXPIRED flag makes the log in end in the expired-password dialog.
        host.server.addMember("ann@example.com", "Secret-1").data[MemberEndpoints.PASSWORD_EXPIRED] = true
        openLogIn()
        logInOnScreen("ann@example.com", "Secret-1")
        // The lambda reads the fragment manager each time it is called, so the tests can count the
        // dialogs again after later actions.
        val dialogs = { (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CloudExpiredPasswordDialog>() }
        host.await { dialogs().isNotEmpty() }
        return dialogs
    }

    @Test
    fun theExpiredPasswordDialogShowsOnceAndCancelClosesIt() {
        val dialogs = expiredPasswordDialog()
        // Typing into the mail field while the dialog is up must not add a second one.
        type(R.id.mail, "ann@example.com ")
        assertEquals(1, dialogs().size)
        // The cancel button is looked up in the dialog's own view, not in the activity.
        dialogs().single().dialog!!.findViewById<View>(R.id.cancelButton).performClick()
        host.await { true }
        assertEquals(0, dialogs().size)
        host.screen<CloudLoginScreen>()
    }

    @Test
    fun theExpiredPasswordDialogClosesWhenTheActivityIsRecreated() {
        val dialogs = expiredPasswordDialog()
        // As on a rotation: the dialog is rebuilt without the listener its buttons report to
        host.activity.recreate()
        host.await { true }
        assertEquals(0, dialogs().size)
    }

    @Test
    fun logInWithTheConnectedGoogleAccount() {
        val ann = host.server.addMember("ann@example.com", "Secret-1")
        @Suppress("UNCHECKED_CAST")
        (host.server.data.getOrPut("socialAccounts") { mutableMapOf<String, String>() } as MutableMap<String, String>)["A:ann.g@example.com"] = "ann@example.com"
        // The clm.social.account property names the account the social sign-in uses; it is cleared
        // in finally.
        System.setProperty("clm.social.account", "ann.g@example.com")
        try {
            host.launch()
            click(R.id.walkthroughLoginButton)
            click(R.id.walkthroughGoogleButton)
            host.screen<DashboardScreen>()
            assertTrue(host.kodein.instance<UserContract.UserUseCase>().isLoggedIn())
            // Every access token the server holds belongs to the member who was found through the
            // linked account.
            assertEquals(listOf(ann), host.server.accessTokens.values.distinct())
        } finally {
            System.clearProperty("clm.social.account")
        }
    }

    @Test
    fun enrol() {
        host.launch()
        enrolAnn()
        host.screen<DashboardScreen>()
        // The member exists only once the server has handled the sent form.
        val ann = host.server.member("ann@example.com")!!
        assertEquals("Ann Lee", "${ann.firstName} ${ann.lastName}")
        assertTrue(OnboardingEndpoints.termsAccepted(host.server, ann))
        assertEquals("ann@example.com", host.kodein.instance<LoginContract.LoginUseCase>().getUser()?.login)
    }

    @Test
    fun tappingTheProgrammeNewsConsentOfTheFormShowsItsText() {
        host.launch()
        enrolAnn(send = false)
        enrolPage().findViewById<CLMSwitch>(R.id.termsAndConditionsmemberConsent).setChecked(true)
        enrolPage().findViewById<CLMSwitch>(R.id.gdprmemberConsent).setChecked(true)
        // Leaves the consents page with the two required consents on, so the page with the
        // programme news consent is on show.
        nextPage()
        enrolPage().findViewById<View>(R.id.communicationsmemberConsent).performClick()
        // Waits until the screen on top shows the consent's text.
        host.await { host.screenOrNull()?.let { host.shown("Programme news.", it) } }
    }

    @Test
    fun theFormsTermsDialogClosesWhenTheActivityIsRecreated() {
        host.launch()
        enrolAnn(send = false)
        // The tap goes to the switch's text, which opens the terms dialog.
        enrolPage().findViewById<CLMSwitch>(R.id.termsAndConditionsmemberConsent).clmSwitchsText.performClick()
        val dialogs = { (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CloudProfilingDialog>() }
        // Waits until the dialog's accept button is shown.
        host.await { dialogs().singleOrNull()?.view?.findViewById<View>(R.id.buttonAccept)?.isShown }
        // As on a rotation: the dialog is rebuilt without the switch its accept button turns on
        host.activity.recreate()
        host.await { true }
        assertEquals(0, dialogs().size)
    }

    @Test
    fun enrolWithTheGoogleAccount() {
        System.setProperty("clm.social.account", "ann.g@example.com")
        try {
            host.launch()
            click(R.id.walkthroughRegisterButton)
            click(R.id.walkthroughGoogleButton)
            host.screen<CloudEnrollmentScreen>()
            // The form on the Google path has a mobile phone field, whose presence is awaited
            // before the page is settled.
            host.await { host.activity.findViewById<CLMEditText>(R.id.mobilePhone) }
            host.settle()
            // The email field is filled from the Google account.
            assertEquals("ann.g@example.com", enrolPage().findViewById<CLMEditText>(R.id.email).editInputText.text.toString())
            enrolPage().findViewById<CLMEditText>(R.id.mobilePhone).editInputText.setText("600100200")
            nextPage()
            acceptTheConsentsAndSend()
        } finally {
            System.clearProperty("clm.social.account")
        }
        // await returns the member once the server has created it.
        val ann = host.await { host.server.member("ann.g@example.com") }
        assertEquals("Ann G", "${ann.firstName} ${ann.lastName}")
        // The birth date was left empty
        assertEquals("", MemberEndpoints.profile(ann).birthDate)
        assertTrue(OnboardingEndpoints.termsAccepted(host.server, ann))
        // The new member is linked to the Google account under the A key.
        assertEquals(mapOf("A:ann.g@example.com" to ann.login), host.server.data["socialAccounts"])
        // Logged in through the Google account the form was sent with (it has no password)
        host.screen<DashboardScreen>()
        assertEquals(listOf(ann), host.server.accessTokens.values.distinct())
    }

    /** Ann, logged in, from the dashboard through My profile and My account to the settings: their Google switch. */
    private fun googleSwitchInTheSettings(): CompoundButton {
        host.server.addMember("ann@example.com", "Secret-1")
        // Logged in before launch, so the app opens on the dashboard.
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
        val menu = host.activity.findViewById<BottomNavigationView>(R.id.menu)
        // The bottom menu item is chosen by its title.
        menu.selectedItemId = (0 until menu.menu.size()).first { menu.menu.getItem(it).title == "My profile" }
        var account: View = host.await { host.shown("My account") }
        // Climbs from the text to its first clickable ancestor, which takes the tap.
        while (!account.isClickable) account = account.parent as View
        account.performClick()
        host.screen<CloudMyAccountScreen>().findViewById<View>(R.id.settingsButton).performClick()
        // The switch sits in the record switch of the Google row.
        return host.screen<CloudSettingsScreen>().findViewById<View>(R.id.connectWithGoogle).findViewById<CLMSwitch>(R.id.recordSwitch).clmSwitchs
    }

    /** The state the settings on show last drew. */
    private fun settingsState() = (host.screen<CloudSettingsScreen>().presenter as SettingsPresenter).viewModel.getState()

    /** Switches [network] on, signed in to the account [subject], and runs the app until [until]. */
    private fun connect(network: CompoundButton, subject: String, until: () -> Boolean) {
        // The account is set only for the click and the wait, and cleared even if the wait times
        // out.
        System.setProperty("clm.social.account", subject)
        try {
            network.performClick()
            host.await(until = until)
        } finally {
            System.clearProperty("clm.social.account")
        }
    }

    @Test
    fun connectTheGoogleAccountInTheSettingsThenDisconnectIt() {
        val google = googleSwitchInTheSettings()
        // Waits on the view model's state rather than on the switch.
        connect(google, "ann.g@example.com") { settingsState().socialNetworkIsConnected }
        assertTrue(google.isChecked)
        assertEquals(mapOf("A:ann.g@example.com" to "ann@example.com"), host.server.data["socialAccounts"])
        // A second click on the connected switch disconnects the account.
        google.performClick()
        host.await { !settingsState().socialNetworkIsConnected }
        assertFalse(google.isChecked)
        // The server's map of social accounts ends up empty.
        assertEquals(emptyMap<String, String>(), host.server.data["socialAccounts"])
    }

    @Test
    fun connectingTwitterLeavesTheGoogleAccountOn() {
        val google = googleSwitchInTheSettings()
        connect(google, "ann.g@example.com") { settingsState().socialNetworkIsConnected }
        val twitter = host.activity.findViewById<View>(R.id.connectWithTwitter).findViewById<CLMSwitch>(R.id.recordSwitch).clmSwitchs
        // Twitter shows as selected once its network letter T is the selected network.
        connect(twitter, "ann.t@example.com") { settingsState().socialNetworkSelected == "T" }
        assertTrue(google.isChecked && twitter.isChecked)
        // Both accounts stay linked, each under its own network letter.
        assertEquals(setOf("A:ann.g@example.com", "T:ann.t@example.com"), (host.server.data["socialAccounts"] as Map<*, *>).keys)
    }

    @Test
    fun theSettingsShowTheConnectedGoogleAccountOn() {
        // Linked on the server before the settings load, so the switch should come up on.
        host.server.data["socialAccounts"] = mutableMapOf("A:ann.g@example.com" to "ann@example.com")
        val google = googleSwitchInTheSettings()
        host.await { google.isChecked }
    }

    @Test
    fun aGoogleAccountOfAnotherMemberIsRefusedAndItsSwitchGoesBackOff() {
        // The account is linked to another member; this map is kept to check it is left unchanged.
        val accounts = mutableMapOf("A:ann.g@example.com" to "bob@example.com")
        host.server.data["socialAccounts"] = accounts
        val google = googleSwitchInTheSettings()
        // Waits for the refused switch to go back off.
        connect(google, "ann.g@example.com") { !google.isChecked }
        assertEquals(mapOf("A:ann.g@example.com" to "bob@example.com"), accounts)
    }

    /** Ann, a member already, enrols with her e-mail: the dialogs of the refusal then shown. */
    private fun refusedEnrolment(): () -> List<EnrollResponseDialog> {
        host.server.addMember("ann@example.com", "Secret-1")
        host.launch()
        enrolAnn()
        val dialogs = { (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EnrollResponseDialog>() }
        host.await { dialogs().isNotEmpty() }
        return dialogs
    }

    @Test
    fun enrolmentWithAnEnrolledEmailIsRefused() {
        val dialog = refusedEnrolment()().first()
        assertTrue(dialog.dialogMessage.text.contains("already exists"))
        // No second member was created for the same e-mail.
        assertEquals(1, host.server.members.size)
        assertFalse(host.kodein.instance<UserContract.UserUseCase>().isLoggedIn())
    }

    @Test
    fun theEnrolmentRefusalDialogClosesWhenTheActivityIsRecreated() {
        val dialogs = refusedEnrolment()
        // As on a rotation: the dialog is rebuilt without the callbacks its buttons run
        host.activity.recreate()
        host.await { true }
        assertEquals(0, dialogs().size)
    }

    @Test
    fun secureEnrolThenLogIn() {
        host.launch()
        // The setting comes only once the form is set up and Ann has typed (as a later fetch of it stores it)
        enrolAnn {
            // The parameter is set on the server and then fetched into the app while the form is
            // open.
            LocationEndpoints.programme(host.server).parameters["B2C_API_RESPONSE_SECURITY_LEVEL"] = "true"
            val parameters = host.kodein.instance<ParametersContract.ParametersUseCase>()
            parameters.getParameter("B2C_API_RESPONSE_SECURITY_LEVEL").subscribe()
            // Waits until the fetched value is stored locally.
            host.await { parameters.getParameterValue("B2C_API_RESPONSE_SECURITY_LEVEL") }
        }
        // The secure enrolment shows a success dialog, whose button leads to the log in screen.
        host.await { (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CloudSecureEnrollSuccess>().firstOrNull() }
            .dialogButton.performClick()
        host.screen<CloudLoginScreen>()
        assertFalse(host.kodein.instance<UserContract.UserUseCase>().isLoggedIn())
        // Logs in with the password the form was filled with.
        logInOnScreen("ann@example.com", "Secret-12")
        answerBiometricPrompt(use = false)
        host.screen<DashboardScreen>()
    }

    @Test
    fun logInAgainWhenTheSessionHasEnded() {
        host.server.addMember("ann@example.com", "Secret-1")
        host.logIn("ann@example.com", "Secret-1")
        // With access tokens expired and no refresh token left, the session cannot be renewed, so
        // the app opens on log in.
        host.server.expireAccessTokens()
        host.server.refreshTokens.clear()
        host.launch()
        host.screen<CloudLoginScreen>()
        logInOnScreen("ann@example.com", "Secret-1")
        answerBiometricPrompt(use = false)
        host.screen<DashboardScreen>()
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        val ann = host.server.addMember("ann@example.com", "Secret-1")
        host.logIn("ann@example.com", "Secret-1")
        // A copy of the refresh tokens held before launch, for comparison after the refresh.
        val first = host.server.refreshTokens.keys.toSet()
        host.server.expireAccessTokens()
        host.launch()
        host.screen<DashboardScreen>()
        // Waits until the server holds a new access token for the member.
        host.await { host.server.accessTokens.values.contains(ann) }
        // None of the old refresh tokens remain, so the refresh replaced them.
        assertTrue(host.server.refreshTokens.keys.none { it in first })
    }

    @Test
    fun logInWithBiometrics() {
        host.server.addMember("ann@example.com", "Secret-1")
        host.logIn("ann@example.com", "Secret-1")
        // The biometrics preference is set to T before logging out; the test then expects the
        // biometric button to log the member in.
        host.kodein.instance<ParametersContract.ParametersUseCase>().setLocalPreference("useBiometrics", "T")
        host.kodein.instance<UserContract.UserUseCase>().logout()
        openLogIn()
        click(R.id.biometric)
        answerBiometricPrompt(use = true)
        host.screen<DashboardScreen>()
        assertTrue(host.kodein.instance<UserContract.UserUseCase>().isLoggedIn())
    }
}
