/*
 * Tests CloudMemberRepository.changePassword against a LoyaltyServer seeded with one member. For
 * each change the test logs in with the original password, saves the resulting token to the local
 * repository, sends the change and maps an HTTP failure through CloudErrorHandler.mapApiError, so
 * assertions see the error the app would show, or null. Later logins with the new password show
 * whether the server applied the change. The container has the same wiring as the other cloud
 * tests and is resolved lazily, after init sets the server url.
 */
package com.talronor.clm.mobile.cloud.member

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.talronor.clm.mobile.cloud.member.data.CloudMemberRepository
import com.talronor.clm.mobile.cloud.member.data.CloudRestMemberRepository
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
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.repository.UserRepository
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.presentation.changepassword.PasswordSameAsOldError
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit

/** Changing the password from the account: the member repository against the stand-in server, errors mapped as the app maps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {

    /**
     * secret1 is the member's only valid password until a change succeeds.
     */
    private val server = LoyaltyServer().start().apply { addMember("anna@example.com", "secret1") }

    private val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        bind() from setBinding<ModelAdapter>()
        bind<Moshi>() with singleton(MoshiBinding)
        bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }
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

    /**
     * The same instance is passed to both the error handler and the member repository.
     */
    private val tokens: Architecture.TokenRepository by lazy { kodein.instance<Architecture.TokenRepository>() }
    /**
     * The Router is an empty object, so it relies on the interface's default members; the handler
     * is used here only for mapApiError.
     */
    private val errors by lazy { CloudErrorHandler(tokens, object : Architecture.Router {}) }
    private val members by lazy {
        val retrofit = kodein.instance<Retrofit>()
        // One Retrofit creates both the cloud and the shared member REST interfaces.
        CloudMemberRepository(retrofit.create(CloudRestMemberRepository::class.java), kodein.instance(),
            retrofit.create(RestMemberRepository::class.java), tokens)
    }

    init {
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    /**
     * Each call builds a new TokenRestRepository, since it is bound as a provider, and returns the
     * authorize Single without subscribing.
     */
    private fun logIn(password: String) = kodein.instance<TokenRestRepository>().authorize("anna@example.com", password)

    /** Changes the password as the account screen does and returns the error the app would show, or null. */
    private fun change(old: String, new: String): Throwable? {
        // Always logs in with secret1, whatever old is, so secret1 must still be valid when change
        // runs; each test calls change once.
        kodein.instance<Architecture.LocalRepository>().save(TokenRepository.addToExpiredToken(logIn("secret1").blockingGet()))
        val observer = members.changePassword(ChangePassword(old, new), false).test()
        repeat(500) {
            // Only HttpException failures are expected, and any other error type fails the cast; a
            // completed change returns null.
            if (observer.isTerminated) return observer.errors().firstOrNull()?.let { errors.mapApiError(it as HttpException) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theOldPasswordAgainIsRefusedAsSameAsOld() {
        // Sending the current password as the new one maps to PasswordSameAsOldError rather than a
        // plain ApiError.
        assertTrue(change("secret1", "secret1") is PasswordSameAsOldError)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        // A wrong current password maps to validation_error.
        assertEquals("validation_error", (change("nope", "secret2") as ApiError).error)
        // The new password was not set: logging in with it fails with HTTP 400 within five
        // seconds.
        assertEquals(400, (logIn("secret2").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().single() as HttpException).code())
    }

    @Test
    fun theNewPasswordOpensTheAccount() {
        assertEquals(null, change("secret1", "secret2"))
        // After the change the new password logs in and yields a non-empty access token.
        assertTrue(logIn("secret2").blockingGet().access_token.isNotEmpty())
    }
}
