/*
 * Checks the token path end to end against a LoyaltyServer started for each test instance, through
 * a Kodein graph that wires the app's REST, Realm and token bindings. The server's URL reaches the
 * code under test through the system property named by RestConfiguration.SERVER_PROPERTY, which is
 * set in init and cleared in @After. The one test first checks that a wrong password fails. It
 * then logs in, saves the login through the local repository, forces a refresh after the server
 * expires its access tokens, and finally revokes and watches the refresh stream report false.
 * Token results arrive on the main looper, so waitFor runs that looper while it polls.
 */
package com.talronor.clm.mobileapp.core.data

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.OkHttpClientBinding
import com.talronor.clm.mobileapp.core.OkHttpClientFactory
import com.talronor.clm.mobileapp.core.RealmRepositoryMultiton
import com.talronor.clm.mobileapp.core.RealmRepositorySingleton
import com.talronor.clm.mobileapp.core.RetrofitBinding
import com.talronor.clm.mobileapp.core.TokenRepositoryFactory
import com.talronor.clm.mobileapp.core.TokenRestRepositoryFactory
import com.talronor.clm.mobileapp.core.data.headers.HeaderInterceptorImpl
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.repository.UserRepository
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.multiton
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.squareup.moshi.Moshi
import io.realm.RealmConfiguration
import loyaltyserver.LoyaltyServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/** The token path against the stand-in server: login, a refresh that replaces the stored token, a revoked one that is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {

    /**
     * Started and seeded while the instance is built. JUnit 4 builds a new instance for each test
     * method, so each test gets its own server and member, which stopServer stops again.
     */
    private val server = LoyaltyServer().start().apply { addMember("anna@example.com", "secret1") }

    /**
     * Singleton and provider bindings are built only when first asked for, so nothing here reads
     * the server property before the init block below has set it.
     */
    private val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        // Declares a set binding of ModelAdapter; this graph adds no entries to it.
        bind() from setBinding<ModelAdapter>()
        bind<Moshi>() with singleton(MoshiBinding)
        bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }
        // A provider hands out a fresh builder on each request, while the client built from it is
        // a singleton.
        bind<OkHttpClient.Builder>() with provider(OkHttpClientBinding)
        bind<OkHttpClient>() with singleton(OkHttpClientFactory)
        bind<Retrofit>() with singleton(RetrofitBinding)
        bind<TokenRestRepository>() with provider(TokenRestRepositoryFactory)
        bind<RealmConfiguration>() with singleton { RealmConfiguration.Builder().build() }
        bind<RealmRepository>() with multiton(RealmRepositoryMultiton)
        bind<Architecture.LocalRepository>() with singleton(RealmRepositorySingleton)
        bind<UserContract.UserRepository>() with singleton { UserRepository(instance()) }
        bind<Architecture.TokenRepository>() with singleton(TokenRepositoryFactory)
    }

    init {
        // Runs after the property initializers above, but before the test resolves any binding.
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    /** Runs the main thread's tasks (the token code observes on it) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 500 rounds of running the main looper's queued tasks and sleeping 10 ms, about
        // five seconds of sleeping in all, before the wait fails.
        repeat(500) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun loginRefreshAndRevoke() {
        val rest = kodein.instance<TokenRestRepository>()
        // A wrong password must fail with HTTP 400, which Retrofit surfaces as an HttpException;
        // the test observer collects it within five seconds.
        assertEquals(400, (rest.authorize("anna@example.com", "wrong").test().awaitDone(5, TimeUnit.SECONDS)
            .errors().single() as HttpException).code())
        val login = rest.authorize("anna@example.com", "secret1").blockingGet()
        kodein.instance<Architecture.LocalRepository>().save(TokenRepository.addToExpiredToken(login))

        val tokens = kodein.instance<Architecture.TokenRepository>()
        // Subscribed before any refresh so it records every later emission; at the end it must
        // hold exactly one value, false.
        val refreshes = tokens.updateToken().test()
        // Invalidates the access token saved from the login, so the forced refresh has to fetch a
        // new one.
        server.expireAccessTokens()
        val refreshed = tokens.getToken(isForceRefreshToken = true).test().also { waitFor { it.valueCount() == 1 } }.values().single()

        assertNotEquals("Bearer ${login.access_token}", refreshed.token)
        // The refreshed token carries the Bearer prefix and must match the one access token the
        // server still holds.
        assertEquals("Bearer ${server.accessTokens.keys.single()}", refreshed.token)

        tokens.revokeToken().test().also { waitFor { it.completions() == 1L } }
        // This refresh after the revoke is not observed directly; its refusal is read from the
        // refreshes observer below.
        tokens.getToken(isForceRefreshToken = true).test()
        waitFor { refreshes.valueCount() == 1 }
        refreshes.assertValue(false)
    }
}
