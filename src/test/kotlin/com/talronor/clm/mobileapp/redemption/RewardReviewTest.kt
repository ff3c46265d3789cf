/*
 * Sends reviews for one reward against a local loyalty server and checks what the server kept. The
 * fixture starts the server, adds the reward "MUG" and stores the member's tokens. The repository
 * is then built from the fixture's local store, a REST client created by its Retrofit and its
 * token repository. Each call's test observer is passed through the fixture's await, which runs
 * main-thread tasks until the call has an outcome.
 */
package com.talronor.clm.mobileapp.redemption

import android.app.Application
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepositoryImpl
import com.talronor.clm.mobileapp.redemption.reward.data.RewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.mappers.RewardHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Reviews sent through the app's reward repository: the comment joins the reward's comments, the
 * vote its rating, and a review with neither is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardReviewTest {

    /**
     * The apply block runs while the property is set up, so the reward exists before logIn stores
     * tokens. JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val app = ServerFixture().apply {
        catalogue.addReward("MUG", "Mug", "HOME", 200)
        logIn()
    }
    /**
     * rest() takes its type from the RestRewardRepositoryImpl parameter, so the created Retrofit
     * interface is chosen by type inference.
     */
    private val repository = RewardRepository(app.local, RestRewardRepositoryImpl(app.rest()), app.tokens, PredicateFactory(), RewardHandler())

    @After
    fun stop() = app.stop()

    /**
     * A null vote still sends a RewardVote object, only with a null value inside.
     */
    private fun review(message: String, vote: String?) =
        app.await(repository.sendReview("MUG", RewardReview(RewardReview.RewardComment(message, "Anna"), RewardReview.RewardVote(vote))).test())

    @Test
    fun aReviewAddsItsCommentAndItsVote() {
        review("A fine mug", "4.0").assertComplete()
        // An empty message is still accepted. The check below expects it to add no comment, while
        // its vote still counts.
        review("", "2.0").assertComplete()

        val comments = app.await(repository.getRewardComments("MUG").test()).values().single()
        assertEquals(listOf("A fine mug"), comments.map { it.text })
        assertEquals("Anna", comments.single().author)
        // Two votes, 4.0 and 2.0, give (4.0 + 2.0) / 2 = 3.0 as the stored ranking.
        assertEquals(3.0, app.catalogue.reward("MUG")!!["rankingValue"])

        // single() requires exactly one error, and the cast fails unless it is an HttpException.
        assertEquals(400, (review("", null).errors().single() as HttpException).code())
    }
}
