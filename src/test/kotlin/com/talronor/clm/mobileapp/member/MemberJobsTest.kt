package com.talronor.clm.mobileapp.member

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talronor.clm.mobile.cloud.ADDRESS_SELECT_SCREEN
import com.talronor.clm.mobile.cloud.fulfilllment.CloudVirtualCardMenuScreen
import com.talronor.clm.mobile.cloud.login.CloudLoginScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudAddressDetailsScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudChangePasswordScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudEditCustomerScreen
import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountScreen
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView
import com.talronor.clm.mobileapp.core.util.components.CLMPasswordView
import com.talronor.clm.mobile.puma.AppHost
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.talronor.clm.mobile.puma.PumaWalkthroughScreen
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.member.presentation.address.AddressDeleteScreen
import com.talronor.clm.mobileapp.member.presentation.address.AddressSelectScreen
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.VIRTUAL_ROUTE
import com.talronor.clm.mobileapp.member.presentation.requestIdentifier.RequestIdentifierScreen
import com.talronor.clm.mobileapp.member.presentation.tiers.TiersScreen
import loyaltyserver.LocationEndpoints
import loyaltyserver.MemberEndpoints
import loyaltyserver.OnboardingEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import java.io.File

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
    fun theMemberUseCaseIsBuiltForAContext() {
        assertNotNull(host.kodein.with<Context>(host.app).instance<MemberContract.MemberUseCase>())
    }

    @Test
    fun newTermsWaitingForTheMemberAreNotedInTheAccount() {
        LocationEndpoints.programme(host.server).content["consentAcceptancePrompt"] = "Please accept the new terms"
        start()
        // A new version of the terms, with a deadline; the consents with no new version have none
        OnboardingEndpoints.raiseTerms(host.server, "termsAndConditions")
        openMyAccount()
        shown("Please accept the new terms")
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

    /** The shown text fields under [root], in layout order. */
    private fun edits(root: View): List<CLMEditText> = when {
        root is CLMEditText -> listOf(root).filter { it.isShown }
        root is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun editProfile() {
        start()
        openMyAccount()
        click("First name")
        val screen = host.screen<CloudEditCustomerScreen>()
        screen.findViewById<CLMEditText>(R.id.usernameEditText).editInputText.setText("Anna")
        clickId(screen, R.id.editCustomerButton)
        host.screen<CloudMyAccountScreen>()
        assertEquals("Anna", member.firstName)
        shown("Anna Lee")
    }

    @Test
    fun editAddress() {
        start()
        openMyAccount()
        click("Address")
        val screen = host.screen<CloudAddressDetailsScreen>()
        // Until its attributes and countries have come, the screen shows the delivery form's fields: typed once it has loaded
        host.settle()
        host.await { edits(window()).size >= 2 }
        edits(window()).zip(listOf("Via Roma 1", "Turin")).forEach { (field, text) -> field.editInputText.setText(text) }
        clickId(screen, R.id.addressAddButton)
        host.screen<CloudMyAccountScreen>()
        assertEquals("Via Roma 1" to "Turin", MemberEndpoints.profile(member).address.let { it["street"] to it["city"] })
        click("Address")
        shown("Via Roma 1")
    }

    @Test
    fun aRequiredAddressFieldLeftEmptyKeepsTheSaveButtonOff() {
        MemberEndpoints.profileAttributes(host.server).first { it[0] == "STREET" }[2] = "M"
        start()
        openMyAccount()
        click("Address")
        val save = host.screen<CloudAddressDetailsScreen>().findViewById<View>(R.id.addressAddButton)
        host.settle()
        host.await { edits(window()).size >= 2 }
        assertFalse(save.isEnabled)
        edits(window()).first().editInputText.setText("Via Roma 1")
        host.await { save.isEnabled }
    }

    @Test
    fun theCallCentreDialogClosesWhenTheSystemRecreatesIt() {
        LocationEndpoints.programme(host.server).content.apply {
            put("resetPasswordCallCenter", "Forgot your password? We can help")
            put("contactPhoneNumber1", "+48 111")
            put("contactPhoneNumber2", "+48 222")
        }
        start()
        openMyAccount()
        click("Change password")
        click("Call us")
        shown("+48 222")
        // A rotation: the activity and its fragments are recreated from their saved state
        host.activity.recreate()
        host.await { true }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun changePassword() {
        start()
        openMyAccount()
        click("Change password")
        typePasswords(host.screen(), PASSWORD, "Secret-22")
        shown("Your changes have been saved")
        assertEquals("Secret-22", member.password)
    }

    @Test
    fun closeAccount() {
        LocationEndpoints.programme(host.server).apply {
            parameters["ACCOUNT_CLOSURE_BY_MEMBER_ENABLED"] = "true"
            content["closeAccountSuccessTitle"] = "Your account is closed"
        }
        start()
        openMyAccount()
        // The dialog offers closing as My account's state has the programme's parameter, fetched as it opens, when tapped
        host.settle()
        click("Close account")
        clickId(window(), R.id.removeButton)
        host.screen<DashboardScreen>()
        shown("Your account is closed")
        assertNull(host.server.member(LOGIN))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [PictureAtUri::class])
    fun takeAvatarPhoto() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        start()
        val picture = find(openMyAccount()) { it is CLMProfileImageView } as CLMProfileImageView
        // a red photo, then a blue one in its place: each shows as the picture the server gives
        for (color in listOf(Color.RED, Color.BLUE)) {
            click("Change picture")
            host.activity.findViewById<View>(R.id.makePhotoLayout).performClick()
            // the camera (a device) takes its photo into the content uri the app names: Android lets no file uri out
            val camera = shadowOf(host.activity).nextStartedActivityForResult
            shadowOf(host.app).nextStartedActivity
            val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals(ContentResolver.SCHEME_CONTENT, photo.scheme)
            val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // (left open: Robolectric's close of a provider's file descriptor needs java.io opened to it)
            host.app.contentResolver.openOutputStream(photo)!!.let { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it); it.flush() }
            shadowOf(host.activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
            host.await { shows(picture, color) }
        }
        clickId(host.screen<CloudMyAccountScreen>(), R.id.backArrowNavigation)
        host.await { shows(host.screen<View>().findViewById(R.id.profileImageView), Color.BLUE) }
    }

    /** Whether [view] shows a picture (not the initials) whose middle is about [color]. */
    private fun shows(view: CLMProfileImageView?, color: Int): Boolean {
        val bitmap = (view?.imageView?.takeIf { it.isShown }?.drawable as? BitmapDrawable)?.bitmap ?: return false
        val middle = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return listOf(16, 8, 0).all { Math.abs((middle shr it and 255) - (color shr it and 255)) < 40 }
    }

    /** MediaStore's getBitmap as Android's: the picture at the uri (Robolectric's gives a blank 100x100 one). */
    @Implements(MediaStore.Images.Media::class)
    class PictureAtUri {
        @ForType(MediaStore.Images.Media::class)
        interface Android {
            @Static @Direct
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap
        }

        companion object {
            @JvmStatic @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = reflector(Android::class.java).getBitmap(resolver, uri)
        }
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        start()
        openMyAccount()
        click("Change password")
        typePasswords(host.screen(), "Wrong-1", "Secret-22")
        shown("The current password is wrong")
        assertEquals(PASSWORD, member.password)
    }

    @Test
    fun theCloseAccountDialogClosesWhenTheSystemRecreatesIt() {
        LocationEndpoints.programme(host.server).parameters["ACCOUNT_CLOSURE_BY_MEMBER_ENABLED"] = "true"
        start()
        openMyAccount()
        host.settle()
        click("Close account")
        assertTrue(window().findViewById<View>(R.id.removeButton).isShown)
        // A rotation: the activity and its fragments are recreated from their saved state
        host.activity.recreate()
        host.await { true }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun closingIsOfferedOnlyWhereTheProgrammeAllowsIt() {
        start()
        openMyAccount()
        host.settle()
        click("Close account")
        assertFalse(window().findViewById<View>(R.id.removeButton).isShown)
        assertNotNull(host.server.member(LOGIN))
    }

    @Test
    fun aChosenFileThatIsNoPictureIsRefused() {
        start()
        openMyAccount()
        click("Change picture")
        host.activity.findViewById<View>(R.id.chooseImageGalleryLayout).performClick()
        val gallery = shadowOf(host.activity).nextStartedActivityForResult
        shadowOf(host.app).nextStartedActivity
        shadowOf(host.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(host.app.cacheDir, "notes.pdf"))))
        host.await { true }
        shown(host.app.getString(R.string.labels_cma_accrual_fileNotSupported))
        assertNull(MemberEndpoints.profile(member).avatarImageId)
    }

    /** Types the passwords into the change-password screen's fields ([current] only where it is asked for). */
    private fun typePasswords(screen: CloudChangePasswordScreen, current: String?, new: String) {
        val fields = host.await { screen.findViewWithTag<CLMPasswordView>(screen.tagLayout) }
        current?.let { fields.currentPasswordEditText.editInputText.setText(it) }
        fields.passwordEditText.editInputText.setText(new)
        fields.confirmEditText.editInputText.setText(new)
        clickId(screen, R.id.passwordButton)
    }

    /** From the basket's delivery step, an address in Via Po added (with the [more] fields typed too): the addresses shown then. */
    private fun addDeliveryAddress(vararg more: Pair<Int, String>) {
        start()
        // the basket's delivery step opens the member's addresses
        host.navigator.navigate(ADDRESS_SELECT_SCREEN, AddressContract.AddressInfo(isDelivery = true, isFromBasket = true))
        host.screen<AddressSelectScreen>()
        click("Add address")
        val details = host.screen<CloudAddressDetailsScreen>()
        // Each state after the save (the countries the form fetches as it opens) takes the app back a screen more: saved once they have come
        host.settle()
        listOf(R.id.addressAddName to "Office", R.id.addressAddAddress to "Via Po", R.id.addressAddCity to "Turin",
            R.id.addressAddPostCode to "10100", *more).forEach { (id, text) -> details.findViewById<CLMEditText>(id).editInputText.setText(text) }
        clickId(details, R.id.addressAddButton)
        host.screen<AddressSelectScreen>()
    }

    @Test
    fun deliveryAddressIsAddedAndDeleted() {
        addDeliveryAddress()
        shown("Via Po", whole = false)
        click("Delete")
        clickId(host.screen<AddressDeleteScreen>(), R.id.addressDeleteButton)
        host.screen<AddressSelectScreen>()
        host.await { host.texts().none { "Via Po" in it } }
    }

    @Test
    fun aDeliveryAddressOpensForEditingWithItsApartmentNumber() {
        addDeliveryAddress(R.id.addressAddApartmentNumber to "4")
        click("Edit")
        val details = host.screen<CloudAddressDetailsScreen>()
        host.settle()
        assertEquals("4", details.findViewById<CLMEditText>(R.id.addressAddApartmentNumber).editInputText.text.toString())
    }

    /** A guest from the start through the walkthrough's log in panel to the log in screen. */
    private fun openLogIn() {
        host.launch()
        host.screen<PumaWalkthroughScreen>()
        clickId(host.activity.window.decorView, R.id.walkthroughLoginButton)
        clickId(host.activity.window.decorView, R.id.walkthroughEmailButton)
        host.screen<CloudLoginScreen>()
    }

    /** Whether a shown dialog (any of them, not only the latest) has [text]. */
    private fun dialogShows(text: String) = host.await {
        ShadowDialog.getShownDialogs().any { dialog -> dialog.isShowing && find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text } != null }
    }

    @Test
    fun expiredPasswordIsChangedAtLogIn() {
        member.data[MemberEndpoints.PASSWORD_EXPIRED] = true
        openLogIn()
        host.activity.findViewById<CLMEditText>(R.id.mail).editInputText.setText(LOGIN)
        host.activity.findViewById<CLMEditText>(R.id.password).editInputText.setText(PASSWORD)
        clickId(host.activity.window.decorView, R.id.login)
        host.await { window().findViewById<View>(R.id.resetButton) }.performClick()
        host.await { true }
        typePasswords(host.screen(), null, "Secret-22")
        dialogShows("Your changes have been saved")
        assertEquals("Secret-22", member.password)
    }

    @Test
    fun passwordIsChangedThroughTheResetLink() {
        host.server.data["passwordResets"] = listOf(LOGIN)
        val token = MemberEndpoints.issueResetToken(host.server, LOGIN)
        openLogIn()
        host.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://loyalty.example/password?token=$token"))
            .setClass(host.app, host.activity.javaClass))
        host.await { true }
        // Android pauses and resumes an activity around a new intent (the harness's new intent doesn't)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(host.activity); callActivityOnResume(host.activity) }
        typePasswords(host.screen(), null, "Secret-22")
        shown("Your changes have been saved")
        assertEquals("Secret-22", member.password)
    }

    companion object {
        const val LOGIN = "ann@example.com"
        const val PASSWORD = "Secret-1"
    }
}
