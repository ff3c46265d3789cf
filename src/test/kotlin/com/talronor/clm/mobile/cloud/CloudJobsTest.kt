/*
 * Runs three start-up and wiring checks on a fresh AppHost, which is stopped after each test. The
 * branding test puts a colour in the server's palette before launch and waits for the colour
 * container to report it. The Moshi test parses small JSON samples into cloud models to check
 * their field-name mappings. The balance test waits for the launched app's first balance, records
 * a purchase on the server, runs the forced-update Completable and expects the new total.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl
import com.talronor.clm.mobile.cloud.parameters.model.CloudMemberAttributesImpl
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import loyaltyserver.CloudEndpoints
import loyaltyserver.DashboardEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cloud module's own work from the app's start: the start-up sync (CloudStartupBinding) applies the programme's
 * branding colours; the app's Moshi reads the cloud models under their JSON names; the basket's forced balance update
 * (after an order) fetches the member's balance.
 */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theProgrammesBrandingColoursAreAppliedAtStart() {
        // The palette is keyed by the string value of this core resource, so the same key is used
        // on both sides.
        val primary = host.app.getString(R.string.styles_color_primary)
        // Set before launch so the start-up sync already finds it.
        CloudEndpoints.palette(host.server)[primary] = "#123456"
        host.launch()
        val colours = host.kodein.instance<CLMColorContainer>()
        // "#123456" has no alpha, so it is expected back as the opaque ARGB int 0xFF123456.
        host.await { colours.getColor(primary) == 0xFF123456.toInt() }
    }

    @Test
    fun theCloudModelsAreReadUnderTheirJsonNames() {
        val moshi = host.kodein.instance<Moshi>()
        // JSON externalName and externalDescription land in name and description.
        val reward = moshi.adapter(CloudRewardImpl::class.java).fromJson("""{"externalName":"Mug","externalDescription":"A blue mug"}""")!!
        assertEquals("Mug" to "A blue mug", reward.name to reward.description)
        val address = moshi.adapter(CloudAddressImpl::class.java).fromJson("""{"houseNumber":"7","mobilePhone":"555 0101"}""")!!
        assertEquals("7" to "555 0101", address.house to address.phone)
        val attribute = moshi.adapter(CloudMemberAttributesImpl::class.java).fromJson("""{"code":"CITY","label":"City"}""")!!
        assertEquals("City", attribute._label)
    }

    @Test
    fun theBasketsForcedBalanceUpdateFetchesTheBalance() {
        // The member starts with 500 points of the main point type.
        val member = host.server.addMember("ann@example.com", "Secret-1").apply { balances[DashboardEndpoints.MAIN_POINT_TYPE] = 500 }
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        val balances = host.kodein.instance<BalanceContract.BalanceRepository>()
        // Reads the first emission of the stored balances and expects at most one; it gives null
        // when none is stored yet.
        val points = { (balances.getBalances().blockingFirst().singleOrNull() as CloudBalance?)?.points }
        // Waits for the balance fetched after launch, so the later 620 can only come from the
        // forced update.
        host.await { points() == 500L }
        // A purchase of 120 on the server makes 500 + 120 = 620.
        DashboardEndpoints.record(host.server, member, "PURCHASE", 120)
        // The named Completable binding is resolved and subscribed by test(), which starts the
        // update.
        val update = host.kodein.instance<Completable>(BasketContract.UPDATE_BALANCES_FORCED).test()
        host.await { update.isTerminated }
        update.assertComplete()
        assertEquals(620L, points())
    }
}
