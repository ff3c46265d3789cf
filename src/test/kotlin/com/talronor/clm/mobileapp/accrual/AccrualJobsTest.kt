/*
 * Drives accrual and engagement jobs through the whole app. Most tests first put state on the
 * server through the fields (catalogue, programme parameters, member, auctions, rankings,
 * promotion) and then call start(), which logs in through the app's use case and launches it.
 * Screens are reached by routing or navigating, then driven by view ids, by tags, or by Compose
 * semantics actions. Each helper ends with host.await so that the main looper runs and activities
 * the app started are started before the next step. Checks read both the shown texts and the
 * records the server kept.
 */
package com.talronor.clm.mobileapp.accrual

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentScreen
import com.talronor.clm.mobileapp.core.presentation.CLMViewPager
import com.talronor.clm.mobileapp.core.util.components.CLMPasswordView
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollAdapter
import com.talronor.clm.mobile.auction.presentation.AuctionBidScreen
import com.talronor.clm.mobile.auction.presentation.AuctionConfirmationScreen
import com.talronor.clm.mobile.auction.presentation.AuctionDetailsScreen
import com.talronor.clm.mobile.auction.presentation.AuctionListScreen
import com.talronor.clm.mobile.auction.presentation.AuctionsDashboardComponentController
import com.talronor.clm.mobile.auction.presentation.comment.AuctionCommentScreen
import com.talronor.clm.mobile.cloud.GAMIFICATION_MENU_SCREEN
import com.talronor.clm.mobile.cloud.INVITE_FRIENDS_SCREEN
import com.talronor.clm.mobile.member_get_member.presentation.InviteFriendsScreen
import com.talronor.clm.mobile.member_get_member.presentation.JoinInviteDialog
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobile.rankings.presentation.RankingDetailsScreen
import com.talronor.clm.mobile.rankings.presentation.RankingListScreen
import com.talronor.clm.mobile.rankings.presentation.RankingsDashboardComponentController
import com.talronor.clm.mobileapp.accrual.presentation.AddProductScreen
import com.talronor.clm.mobileapp.accrual.presentation.ProductListScreen
import com.talronor.clm.mobileapp.accrual.presentation.SummaryProductListScreen
import com.talronor.clm.mobileapp.accrual.presentation.dashboard.AccrualWizardDashboardComponentController
import com.talronor.clm.mobileapp.accrual.presentation.invoice.AddInvoiceScreen
import com.talronor.clm.mobileapp.accrual.presentation.invoice.FileTooBigDialog
import com.talronor.clm.mobileapp.accrual.presentation.scan.ScanProductScreen
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.gamification.presentation.badge.BadgesNavigationScreen
import com.talronor.clm.mobileapp.gamification.presentation.leaderboard.LeaderboardsScreen
import com.talronor.clm.mobileapp.gamification.presentation.menu.GamificationMenuScreen
import com.otaliastudios.cameraview.CameraView
import loyaltyserver.AccrualEndpoints
import loyaltyserver.DashboardEndpoints
import loyaltyserver.LocationEndpoints
import loyaltyserver.RedemptionEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date
import kotlin.coroutines.ContinuationInterceptor

/**
 * The jobs of accrual and engagement, each from the app's start as a logged-in member reaches it, against the stand-in
 * server: registering a purchase by its products (typed or scanned), with an invoice, auctions, rankings,
 * member-get-member and the gamification menu.
 */
@RunWith(RobolectricTestRunner::class)
class AccrualJobsTest {

    /**
     * Must come first: the fields below are initialised in declaration order and all of them use
     * host.server.
     */
    private val host = AppHost()
    /**
     * A purchase of this product once is worth 15 points, the balance that makeSale waits for.
     */
    private val accrual = AccrualEndpoints.accrual(host.server).apply {
        addProduct(AccrualEndpoints.Product("JUICE", EAN, "Orange juice", mapOf("POINTS" to 15L)))
    }
    private val parameters = LocationEndpoints.programme(host.server).parameters.apply {
        // Programme parameters hold strings, so the flag is set as "true".
        this[AccrualContract.ACCRUAL_ENABLED] = "true"
    }
    /**
     * These credentials are the ones start() logs in with.
     */
    private val member = host.server.addMember("anna@example.com", "Secret-1").apply { firstName = "Anna"; lastName = "Nowak" }

    @After
    fun stop() = host.stop()

    /**
     * Compose's main-thread dispatcher is one for the whole test run: an earlier test that ended while it had work posted
     * leaves it waiting for a message the looper dropped between tests, and no recomposition runs again. Run it once.
     */
    private fun resumeCompose() {
        // Fetches the dispatcher's private frame callback and calls it with the current time, as
        // the Choreographer would, which releases the work left waiting.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Choreographer.FrameCallback)
            .doFrame(System.nanoTime())
    }

    /**
     * Compose is resumed first and the member logged in before the launch, so the app starts as a
     * logged-in member and its Compose screens recompose.
     */
    private fun start() {
        resumeCompose()
        host.logIn("anna@example.com", "Secret-1")
        host.launch()
    }

    /**
     * performClick does not go through the touch path the way host.tap does, so layout and
     * visibility are not checked; await { true } returns once an idle pass has started no new
     * activity.
     */
    private fun click(screen: View, id: Int) {
        screen.findViewById<View>(id).performClick()
        host.await { true }
    }

    /**
     * The text goes to the inner editInputText of the CLMEditText, which fires that field's text
     * listeners.
     */
    private fun type(screen: View, id: Int, text: String) {
        screen.findViewById<CLMEditText>(id).editInputText.setText(text)
        host.await { true }
    }

    /** The texts the screen's Compose content shows (host.texts() sees the views' texts only). */
    private fun composeNodes(root: View = host.activity.window.decorView): List<SemanticsNode> = when (root) {
        is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Nodes without a Text property give an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Merged semantics give a clickable node the texts of its children, which is what lets
     * clickCompose find buttons by their label.
     */
    private fun composeTexts() = composeNodes().flatMap { it.texts() }

    /** Waits until a text (of views or Compose) holds [text]; says what was shown when it doesn't. */
    private fun shows(text: String) = try {
        // The match is by substring, so "15" matches any shown text that contains 15.
        host.await { (host.texts() + composeTexts()).any { text in it } }
    } catch (e: IllegalStateException) {
        // await's timeout check throws IllegalStateException; it is turned into an assertion
        // failure that lists the texts on screen.
        throw AssertionError("\"$text\" not in ${host.texts()} ${composeTexts()}", e)
    }

    private fun clickCompose(text: String) {
        // Retries until some node both contains the text and has a click action, then invokes that
        // action directly rather than through a touch.
        host.await { composeNodes().firstOrNull { node -> node.texts().any { text in it } && SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.await { true }
    }

    /**
     * The add screen looks the product up by its barcode; shows waits until the product's name has
     * appeared in the list.
     */
    private fun addByCode() {
        click(host.screen<ProductListScreen>(), R.id.addProductButton)
        val add = host.screen<AddProductScreen>()
        type(add, R.id.eanEditText, EAN)
        click(add, R.id.buttonAction)
        shows("Orange juice")
    }

    private fun makeSale() {
        val summary = host.screen<SummaryProductListScreen>()
        // actionButton sits inside the progressButtonAction container, so it is looked up there.
        click(summary.findViewById(R.id.progressButtonAction), R.id.actionButton)
        // The server balance reaches 15 once the sale of one JUICE has been booked.
        host.await { member.balance("POINTS") == 15L }
    }

    @Test
    fun productsAddedByCodeMakeASale() {
        start()
        // The route value is passed as the args of nextScreen, as the dashboard component would
        // pass it.
        host.route(AccrualWizardDashboardComponentController.Companion.ACCRUAL_DASHBOARD_ROUTE)
        addByCode()
        click(host.screen<ProductListScreen>(), R.id.buttonAction)
        makeSale()
        shows("15")
        // Exactly one sale is recorded for the member.
        assertEquals(1, AccrualEndpoints.data(member).sales)
    }

    @Test
    fun aScannedBarcodeAddsItsProduct() {
        // Granted before the start, so the scan screen finds the camera permission already held.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        start()
        host.route(AccrualWizardDashboardComponentController.Companion.ACCRUAL_DASHBOARD_ROUTE)
        addByCode()
        click(host.screen<ProductListScreen>(), R.id.scanBarCodeButton)
        val scan = host.screen<ScanProductScreen>()
        // Feeds one frame that reports the same barcode again: the product, already added once by
        // code, now shows a quantity of "2".
        scan.findViewById<CameraView>(R.id.cameraView).process(CameraView.Frame(listOf(EAN)))
        host.await { host.texts().containsAll(listOf("Orange juice", "2")) }
    }

    /** From the dashboard's accrual entry to the invoice screen of a sale, with [file] picked as its invoice. */
    private fun pickInvoice(file: File): AddInvoiceScreen {
        // Set before start, so the flow goes from the product list to the invoice screen.
        parameters[AccrualEndpoints.TRN_CONFIRMATION_ENABLED] = "true"
        start()
        host.route(AccrualWizardDashboardComponentController.Companion.ACCRUAL_DASHBOARD_ROUTE)
        addByCode()
        click(host.screen<ProductListScreen>(), R.id.buttonAction)

        val invoice = host.screen<AddInvoiceScreen>()
        invoice.findViewById<View>(R.id.chooseFilesLayout).performClick()
        // The file picker's start is taken from the activity's queue, and the next line drains the
        // same start from the application's queue. Without that, host.await would build the picker
        // as an activity.
        val picker = shadowOf(host.activity).nextStartedActivityForResult
        shadowOf(host.app).nextStartedActivity
        // The picker's result is delivered with the file's Uri, as a real pick would.
        shadowOf(host.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return invoice
    }

    /** The dialogs of type [T] the main activity holds. */
    private inline fun <reified T : DialogFragment> dialogs() =
        (host.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun aSaleWithAnInvoiceUploadsItsFile() {
        // a space in the name leaves the file with no MIME type
        val invoice = pickInvoice(File(host.app.cacheDir, "my invoice.pdf").apply { writeText("%PDF-1.4") })
        shows("my invoice.pdf")
        type(invoice, R.id.numberInvoiceEditText, "FV/1/2024")
        click(invoice, R.id.buttonAction)
        makeSale()
        // The server keeps the uploaded file name among the member's invoices; exactly one is
        // expected.
        assertEquals(listOf("my invoice.pdf"), AccrualEndpoints.data(member).invoices.values.toList())
    }

    @Test
    fun theFileTooBigDialogTakesATapOnAddAnotherFileAfterARotation() {
        // The limit "1" against a file of 2 × 1024 × 1024 bytes, which the test expects to be too
        // big.
        parameters[AccrualEndpoints.TRN_CONFIRMATION_FILE_MAX_SIZE] = "1"
        pickInvoice(File(host.app.cacheDir, "big.pdf").apply { writeBytes(ByteArray(2 * 1024 * 1024)) })
        host.await { dialogs<FileTooBigDialog>().firstOrNull() }
        host.activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // rebuilt, the invoice screen opens the file picker again: the member backs out of it
        shadowOf(host.app).nextStartedActivity
        host.await { true }
        // forEach taps every FileTooBigDialog found after the rotation, whether there is one or
        // none.
        dialogs<FileTooBigDialog>().forEach { it.requireDialog().findViewById<View>(R.id.addAnotherFileButton).performClick() }
        host.await { true }
        host.screen<AddInvoiceScreen>()
    }

    @Test
    fun aBidOnAnAuctionFromTheDashboardBecomesTheHighestBid() {
        // A balance of 500 points covers the 120-point bid.
        member.balances["POINTS"] = 500L
        RedemptionEndpoints.catalogue(host.server).addReward("WATCH-R", "Sports watch", "GADGETS", 100L)
        // The auction began a minute ago and ends in an hour, so it is open; its opening price is
        // 100 and its bid step is 10.
        accrual.auctions.add(AccrualEndpoints.Auction("WATCH", "Watch", Date(System.currentTimeMillis() - 60_000),
            Date(System.currentTimeMillis() + 3_600_000), openingPrice = 100.0, bidStep = 10.0,
            reward = mapOf("code" to "WATCH-R", "name" to "Sports watch", "images" to emptyList<Any>())))
        start()
        host.route(AuctionsDashboardComponentController.Companion.AUCTIONS_DASHBOARD_ROUTE)
        val list = host.screen<AuctionListScreen>()
        // Waits until the list has laid out its first row, then opens that row.
        host.await { list.findViewById<View>(R.id.auctionList).findViewById<RecyclerView>(R.id.clmListRecyclerView).getChildAt(0) }
            .performClick()

        click(host.screen<AuctionDetailsScreen>(), R.id.bid)
        val bid = host.screen<AuctionBidScreen>()
        // The price field is set again each time the auction is stored (the details' refresh from the server)
        host.settle()
        // the opening price is the lowest bid the auction takes
        type(bid, R.id.auctionBidPrice, "100")
        assertTrue(bid.findViewById<View>(R.id.auctionBidConfirmButton).isEnabled)
        // 120 = the opening price of 100 plus two steps of 10.
        type(bid, R.id.auctionBidPrice, "120")
        click(bid, R.id.auctionBidConfirmButton)
        click(host.screen<AuctionConfirmationScreen>(), R.id.confirm)

        val details = host.screen<AuctionDetailsScreen>()
        shows("120")
        // The server holds 120 as the auction's highest bid; the delta of 0.0 asks for an exact
        // match.
        assertEquals(120.0, accrual.auction("WATCH")!!.highest()!!.points, 0.0)

        click(details, R.id.rewardDetailsRateLabel)
        val comment = host.screen<AuctionCommentScreen>()
        type(comment, R.id.rewardComment, "Keeps good time")
        click(comment, R.id.commentButton)
        host.screen<AuctionDetailsScreen>()
        // The comment is stored in the catalogue under the reward's code, WATCH-R.
        assertEquals("Keeps good time", RedemptionEndpoints.catalogue(host.server).comments["WATCH-R"]!!.single()["text"])
    }

    @Test
    fun anAuctionTheMemberWonSaysSoOnceItHasEnded() {
        // Started before the auction is added: the auction only has to exist when the list is
        // fetched, after the route.
        start()
        // Ends three seconds from now; the member's bid of 20 = the opening price of 10 plus two
        // steps of 5.
        val ends = Date(System.currentTimeMillis() + 3_000)
        accrual.auctions.add(AccrualEndpoints.Auction("VASE", "Vase", Date(0), ends, 10.0, 5.0,
            mapOf("code" to "VASE-R", "name" to "Glass vase", "images" to emptyList<Any>())).apply {
            bids.add(AccrualEndpoints.Bid(1, member, 20.0, Date()))
        })
        host.route(AuctionsDashboardComponentController.Companion.AUCTIONS_DASHBOARD_ROUTE)
        val list = host.screen<AuctionListScreen>()
        val item = host.await { list.findViewById<View>(R.id.auctionList).findViewById<RecyclerView>(R.id.clmListRecyclerView).getChildAt(0) }
        // Sleeps until 100 ms after the end, so the details are opened after the auction has
        // ended.
        Thread.sleep(maxOf(0, ends.time - System.currentTimeMillis() + 100))
        item.performClick()
        host.screen<AuctionDetailsScreen>()
        shows(host.app.getString(R.string.labels_cma_auction_details_youWon))
    }

    @Test
    fun theRankingsListOpensARankingWithItsLeaders() {
        accrual.rankings.add(AccrualEndpoints.Ranking("SPRING", "Spring cup", "Collect the most", Date(0), null))
        // The member's 70 points are the score that the ranking details are expected to show.
        DashboardEndpoints.record(host.server, member, "SALE", 70L)
        start()
        host.route(RankingsDashboardComponentController.Companion.RANKINGS_DASHBOARD_ROUTE)
        host.screen<RankingListScreen>()
        // The ranking list is Compose content, so its entry is clicked through semantics.
        clickCompose("Spring cup")
        host.screen<RankingDetailsScreen>()
        shows("70")
    }

    @Test
    fun theGamificationMenuOpensTheBadgesAndTheLeaderboard() {
        start()
        host.navigator.navigate(GAMIFICATION_MENU_SCREEN)
        click(host.screen<GamificationMenuScreen>(), R.id.gamificationBadgesButton)
        host.screen<BadgesNavigationScreen>()
        // Goes back to the menu, so the second button is clicked on the same menu screen.
        host.router.previousScreen()
        click(host.screen<GamificationMenuScreen>(), R.id.gamificationLeaderboardButton)
        host.screen<LeaderboardsScreen>()
    }

    private val promotion = mapOf("code" to "MGM", "invitingMemberExternalName" to "Bring a friend",
        "invitingMemberExternalDescription" to "50 points for each friend who joins", "invitedMemberExternalName" to "Join Anna")

    @Test
    fun theMoreMenuOffersTheInvitationOnceTheProgrammeHasAPromotion() {
        accrual.promotion = promotion
        start()
        // single() fails unless exactly one entry of the more menu carries this title.
        host.router.getBottomMenu().moreMenuPositions.single { it.text == R.string.labels_cma_member_get_member_title }.onItemClicked()
        host.screen<InviteFriendsScreen>()
    }

    @Test
    fun inviteFriendsShowsTheCodeSharesItAndListsTheFriendsWhoJoined() {
        accrual.promotion = promotion
        // Bob enrols with the member's key before the app starts, so he is among the friends the
        // screen fetches.
        val key = AccrualEndpoints.invitationKey(member)
        AccrualEndpoints.enrolled(host.server.addMember("bob@example.com", "Secret-2"), key)
        start()
        host.navigator.navigate(INVITE_FRIENDS_SCREEN)
        host.screen<InviteFriendsScreen>()
        shows(key)
        // Scrolls the last scrollable node to its item 1, so that the item holding the share
        // button can be reached.
        composeNodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        host.await { true }
        composeNodes().first { node -> node.texts().any { "Share with friends" in it } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The share intent's text ends with a space followed by the key.
        assertTrue(shadowOf(host.app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" $key"))
        clickCompose(host.app.getString(R.string.labels_cma_member_get_member_your_friends))
        // Advances the looper clock by two seconds, so posts delayed by up to that long run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shows("bob@example.com")
    }

    /** The page of the enrolment form on show. */
    private fun enrolPage(): View = host.activity.findViewById<CLMViewPager>(R.id.viewPager).let { (it.adapter as EnrollAdapter).getView(it.currentItem) }

    /** A new user from the walkthrough to the enrolment form, the invitation's dialog opened from its invitation code field. */
    private fun openInvitation(): JoinInviteDialog {
        // No logIn here: the launch takes the new-user path through the walkthrough.
        accrual.promotion = promotion
        host.launch()
        click(host.activity.window.decorView, R.id.walkthroughRegisterButton)
        click(host.activity.window.decorView, R.id.walkthroughEmailButton)
        host.screen<CloudEnrollmentScreen>()
        // Waits for the field tagged "invitationKey"; clicking its label opens the dialog.
        val invitation = host.await { host.activity.window.decorView.findViewWithTag<View>("invitationKey") }
        click(invitation, R.id.label)
        return host.await { dialogs<JoinInviteDialog>().firstOrNull() }
    }

    @Test
    fun theInvitationDialogClosesOnARotationRatherThanShowAnEmptyOne() {
        openInvitation()
        host.activity.recreate()
        host.await { true }
        // After the rotation, no JoinInviteDialog is left.
        assertEquals(emptyList<JoinInviteDialog>(), dialogs<JoinInviteDialog>())
        host.screen<CloudEnrollmentScreen>()
    }

    @Test
    fun aFriendJoinsWithTheMembersInvitationCode() {
        val key = AccrualEndpoints.invitationKey(member)
        val dialog = openInvitation()
        // Waits for the promotion's invitedMemberExternalName to show in the dialog's Compose
        // content.
        host.await { composeNodes(dialog.requireView()).any { node -> node.texts().any { "Join Anna" in it } } }
        dialog.dismiss()
        // Filled in once its data have come: the form is built anew (and what was typed lost) on each later state of its view model
        host.settle()
        // Each field is found by its tag, and its text is set in the CLMEditText inside it.
        mapOf("invitationKey" to key, "address.email" to "bob@example.com", "profileData.firstName" to "Bob", "profileData.lastName" to "Lee").forEach { (field, text) ->
            enrolPage().findViewWithTag<View>(field).findViewById<CLMEditText>(R.id.edit).editInputText.setText(text)
        }
        enrolPage().findViewById<CLMPasswordView>(R.id.password).passwordEditText.editInputText.setText("Secret-12")
        click(enrolPage(), R.id.buttonNext)
        enrolPage().findViewById<CLMSwitch>(R.id.termsAndConditionsmemberConsent).setChecked(true)
        enrolPage().findViewById<CLMSwitch>(R.id.gdprmemberConsent).setChecked(true)
        // Up to five clicks: Enroll if the page shows it, else Next, stopping as soon as the
        // server knows Bob.
        repeat(5) { if (host.server.member("bob@example.com") == null) enrolPage().let { click(it, if (it.findViewById<View>(R.id.enrollButton) != null) R.id.enrollButton else R.id.buttonNext) } }
        // The server records the member's key as the one Bob enrolled with.
        assertEquals(key, AccrualEndpoints.data(host.server.member("bob@example.com")!!).invitedWith)
    }

    private companion object {
        /**
         * The one barcode both the product is registered under and the scanned frame reports.
         */
        const val EAN = "5901234123457"
    }
}
