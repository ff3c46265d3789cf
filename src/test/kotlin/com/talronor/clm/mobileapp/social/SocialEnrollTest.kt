/*
 * Drives the social use case against a fresh loyalty server that has no members. The test builds
 * its own Kodein graph with an empty ModelAdapter set, then a SocialUseCase whose delegate manager
 * knows only the Google delegate, backed by an activity built by Robolectric. System properties
 * set in init give the server URL and an account address, and they are cleared after each test.
 * result subscribes to a Maybe and runs main-thread tasks until it ends, so each test can read the
 * value or the empty outcome directly. The enrol test chains the steps in order: enroll, edit the
 * returned form, finalize, then log in.
 */
package com.talronor.clm.mobileapp.social

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.talronor.clm.mobile.cloud.social.data.CloudSocialRemoteRepository
import com.talronor.clm.mobile.cloud.social.data.CloudSocialRepository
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
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.error.ConnectionError
import com.talronor.clm.mobileapp.core.data.repository.UserRepository
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.social.domain.SocialUseCase
import com.talronor.clm.mobileapp.social_google.GoogleSocialDelegate
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.multiton
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.squareup.moshi.Moshi
import io.reactivex.Maybe
import io.realm.RealmConfiguration
import loyaltyserver.LoyaltyServer
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Enrolling with a Google account: the server asks for the rest of the registration form, which
 * comes back filled from the account; sending it enrols the member, who then logs in with the
 * account. An enrol with the server out of reach fails as a lost connection. A network with no sign in
 * set up (Facebook) ends as a cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialEnrollTest {

    /**
     * JUnit makes a new instance per test, so each test starts a new server with no members.
     */
    private val server = LoyaltyServer().start()

    private val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        // No inSet bindings follow, so the ModelAdapter set is empty here.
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
     * Being lazy, the use case and its activity are first built inside a test, after init has set
     * both properties. In the offline test this happens after the server has stopped.
     */
    private val social by lazy {
        val tokens = kodein.instance<Architecture.TokenRepository>()
        // setup() drives the activity through its start-up lifecycle before the wrapper hands it
        // to the Google delegate.
        val activities = ActivityWrapper().apply { setActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) }
        // The anonymous Router and ApplicationState objects override nothing, which compiles only
        // because both interfaces give every member a default.
        SocialUseCase(
            SocialDelegatesManager().apply { registerDelegate(GoogleSocialDelegate(activities)) },
            CloudSocialRepository(tokens, kodein.instance<Retrofit>().create(CloudSocialRemoteRepository::class.java), kodein.instance()),
            RealmDataConfiguration(arrayOf()),
            CloudErrorHandler(tokens, object : Architecture.Router {}),
            SchedulerApplier(),
            object : ApplicationContract.ApplicationState {}
        )
    }

    init {
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
        // The first test expects the email in the returned form to be this address.
        System.setProperty("clm.social.account", "maria.lopez@example.com")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
        System.clearProperty("clm.social.account")
    }

    /** Runs the main thread's tasks (the use case answers on it) until [maybe] ends; its value, or null when it ends empty. */
    private fun <T : Any> result(maybe: Maybe<T>): T? {
        // test() subscribes at once, so the call starts here rather than on the first idle.
        val observer = maybe.test()
        repeat(500) {
            // isTerminated is true after either completion or error. assertNoErrors turns an error
            // into a test failure, and firstOrNull yields null when the Maybe completes empty.
            if (observer.isTerminated) return observer.assertNoErrors().values().firstOrNull()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theFormTheServerAsksForEnrolsTheGoogleAccount() {
        // The cast throws ClassCastException if the enrol returned any other result type, which
        // fails the test.
        val incomplete = result(social.enroll(SocialResultContract.GOOGLE_DOMAIN))
            as SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData
        // Parsing the form makes it editable so it can be sent back as a string.
        val form = JSONObject(incomplete.registrationFormJson)
        assertEquals("maria.lopez@example.com", form.getString("email"))
        assertEquals("Maria", form.getString("firstName"))

        // The member completes the form and accepts the required terms
        val consent = JSONObject().put("acceptedVersion", 1).put("memberConsent", true)
        // The same consent object is placed under both keys, so both terms serialize with
        // identical values.
        form.put("termsAcceptance", JSONObject()
            .put("loyalty", JSONObject().put("termsAndConditions", consent))
            .put("gdpr", JSONObject().put("personalDataProcessing", consent)))
        // toMaybe turns the finalize call into a Maybe that completes empty, so result only waits
        // for completion and fails on error.
        result(social.finalizeB2cEnroll(form.toString()).toMaybe<Unit>())

        // The member now exists under the account's address, with the first name taken from the
        // filled form.
        assertEquals("Maria", server.member("maria.lopez@example.com")!!.firstName)
        // Logging in with the same account after enrolment must produce a non-empty access token.
        assertTrue((result(social.login(SocialResultContract.GOOGLE_DOMAIN, null)) as AuthenticationData).access_token.isNotEmpty())
    }

    @Test
    fun anEnrolThatCannotReachTheServerFailsAsALostConnection() {
        // The server is stopped before the lazy use case is first touched, so every call from it
        // finds nothing listening.
        server.stop()
        val observer = social.enroll(SocialResultContract.GOOGLE_DOMAIN).test()
        // Unlike result, this loop does not throw on timeout. Once the observer terminates it only
        // counts through the remaining rounds, and assertError fails if no error arrived.
        repeat(500) { if (!observer.isTerminated) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        observer.assertError(ConnectionError::class.java)
    }

    @Test
    fun aNetworkWithNoSignInEndsAsACancel() {
        // Null means the Maybe completed empty. result has already checked that no error came
        // through.
        assertEquals(null, result(social.login(SocialResultContract.FACEBOOK_DOMAIN, null)))
    }
}
