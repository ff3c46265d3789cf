/*
 * Runs CloudResetPasswordUseCase against a LoyaltyServer seeded with one member, through a Kodein
 * container with the same HTTP and storage wiring as the enrolment test but an empty ModelAdapter
 * set. The use case is built lazily, after init has set the server url, and result() pumps the
 * main looper until the Completable ends. The single test resets a known login and then an unknown
 * one, reading the server's passwordResets list after each to see what the server recorded.
 */
package com.talronor.clm.mobile.cloud.login

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.talronor.clm.mobileapp.core.ApplicationContract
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
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.multiton
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.realm.RealmConfiguration
import loyaltyserver.LoyaltyServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * A forgotten password: the server sends the reset to a known member's login, and refuses a login
 * it doesn't know with a validation error, which the use case hands on as the app's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordTest {

    /**
     * Each test instance starts its own server holding only this member.
     */
    private val server = LoyaltyServer().start().apply { addMember("anna@example.com", "secret1") }

    private val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        // Declares the ModelAdapter set with no members added.
        bind() from setBinding<ModelAdapter>()
        bind<Moshi>() with singleton(MoshiBinding)
        bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }
        bind<OkHttpClient.Builder>() with provider(OkHttpClientBinding)
        bind<OkHttpClient>() with singleton(OkHttpClientFactory)
        bind<Retrofit>() with singleton(RetrofitBinding)
        // A provider binding, so each retrieval builds a new TokenRestRepository.
        bind<TokenRestRepository>() with provider(TokenRestRepositoryFactory)
        bind<RealmConfiguration>() with singleton { RealmConfiguration.Builder().build() }
        bind<RealmRepository>() with multiton(RealmRepositoryMultiton)
        bind<Architecture.LocalRepository>() with singleton(RealmRepositorySingleton)
        bind<UserContract.UserRepository>() with singleton { UserRepository(instance()) }
        bind<Architecture.TokenRepository>() with singleton(TokenRepositoryFactory)
    }

    private val reset by lazy {
        // One Retrofit creates both remote interfaces of CloudLoginRepository; the first is
        // written with its full package because it is not imported.
        val retrofit = kodein.instance<Retrofit>()
        // Built on first use inside a test, after init has set SERVER_PROPERTY; as a plain
        // property initializer it would be built before init runs.
        CloudResetPasswordUseCase(
            CloudErrorHandler(kodein.instance(), object : Architecture.Router {}),
            SchedulerApplier(),
            CloudLoginRepository(kodein.instance(), retrofit.create(com.talronor.clm.mobileapp.login.data.RestLoginRepository::class.java),
                kodein.instance(), retrofit.create(CloudRestLoginRepository::class.java)),
            object : ApplicationContract.ApplicationState {}
        )
    }

    init {
        // Set before any test resolves the container and cleared again in stopServer, so the next
        // instance starts clean.
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    /** Runs the main thread's tasks (the use case answers on it) until [completable] ends; Unit or its error. */
    private fun result(completable: Completable): Any {
        val observer = completable.test()
        // Up to 500 rounds of idling the main looper plus 10 ms sleeps, about five seconds in all.
        repeat(500) {
            // A Completable ends without a value, so the first error is returned if there is one
            // and Unit otherwise.
            if (observer.isTerminated) return observer.errors().firstOrNull() ?: Unit
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theResetGoesToAKnownLoginOnly() {
        // A known login completes and appears once in the server's list of resets.
        assertEquals(Unit, result(reset.resetPassword("anna@example.com", false)))
        assertEquals(listOf("anna@example.com"), server.data["passwordResets"])

        // The unknown login fails with VALIDATION_ERROR and is not appended, so the list still
        // holds only the first login.
        assertEquals(ApiError.VALIDATION_ERROR, (result(reset.resetPassword("nobody@example.com", false)) as ApiError).error)
        assertEquals(listOf("anna@example.com"), server.data["passwordResets"])
    }
}
