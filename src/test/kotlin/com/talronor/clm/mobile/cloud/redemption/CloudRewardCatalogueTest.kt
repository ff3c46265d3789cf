/*
 * Reads the catalogue through CloudRewardRepository, backed by a ServerFixture with three rewards
 * in two categories, and checks that fetchRewards filters by category.
 */
package com.talronor.clm.mobile.cloud.redemption

import android.app.Application
import com.talronor.clm.mobile.cloud.core.CloudWrapperListRewardHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudRewardHandler
import com.talronor.clm.mobile.cloud.redemption.data.CloudRewardRepository
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.ServerFixture
import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tenant's catalogue read through its reward repository from the stand-in server: a member gets
 * the rewards of the category asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudRewardCatalogueTest {

    /**
     * Two HOME rewards and one READ reward, so the category filter has something to leave out.
     */
    private val app = ServerFixture(CloudWrapperListRewardHandler(), CloudRewardHandler()).apply {
        catalogue.addReward("MUG", "Mug", "HOME", 200)
        catalogue.addReward("LAMP", "Lamp", "HOME", 300)
        catalogue.addReward("BOOK", "Book", "READ", 80)
        logIn()
    }
    private val repository = CloudRewardRepository(app.local, RestRewardRepositoryImpl(app.rest()), app.rest(), app.tokens,
        PredicateFactory(), CloudRewardHandler())

    @After
    fun stop() = app.stop()

    @Test
    fun aMemberGetsTheRewardsOfTheChosenCategory() {
        val home = app.await(repository.fetchRewards("HOME", null, null).test()).values().single()
        // BOOK is in READ and is left out; MUG comes before LAMP, the order in which they were
        // added to the catalogue.
        assertEquals(listOf("MUG", "LAMP"), home.map { it.code })
    }
}
