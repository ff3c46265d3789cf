/*
 * Runs the cloud enrolment flow against a LoyaltyServer over HTTP: a Kodein container wires
 * Retrofit, OkHttp, Realm and token repositories, and CloudEnrollmentUseCase is built from it
 * lazily, after init has published the server's url. form() builds the records, enroll() submits
 * them, and result() pumps the main looper until the call ends, returning Unit or the error.
 * Assertions then read the member the server stored, its onboarding state and a token from
 * authorize. JUnit builds a new instance for each test, so each test has its own server and
 * container.
 */
package com.talronor.clm.mobile.cloud.enrollment

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudCommunicationChannelHandler
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentData
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentRemoteInterface
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentRepository
import com.talronor.clm.mobile.cloud.enrollment.domain.CloudEnrollmentUseCase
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
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.repository.UserRepository
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordType
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.multiton
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmConfiguration
import loyaltyserver.LoyaltyServer
import loyaltyserver.OnboardingEndpoints
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/**
 * Enrolling from the form's records: the request the records make enrols the member on the server,
 * with the phone split into prefix and number, a yes/no attribute as a Boolean and the chosen
 * channels; the member then logs in. An e-mail address already enrolled, or of a blacklisted
 * domain, is refused with the server's validation error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnrollmentTest {

    private val server = LoyaltyServer().start()

    /**
     * Kodein singletons are built on first retrieval and providers on every retrieval; multiton
     * keeps one RealmRepository per argument.
     */
    private val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        // Declares the ModelAdapter set, to which the next line adds the communication-channel
        // handler; the other test classes here leave the set empty.
        bind() from setBinding<ModelAdapter>()
        bind<ModelAdapter>().inSet() with provider { CloudCommunicationChannelHandler() }
        bind<Moshi>() with singleton(MoshiBinding)
        bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }
        bind<OkHttpClient.Builder>() with provider(OkHttpClientBinding)
        bind<OkHttpClient>() with singleton(OkHttpClientFactory)
        bind<Retrofit>() with singleton(RetrofitBinding)
        // Bound as a provider, so each kodein.instance<TokenRestRepository>() yields a new
        // repository.
        bind<TokenRestRepository>() with provider(TokenRestRepositoryFactory)
        bind<RealmConfiguration>() with singleton { RealmConfiguration.Builder().build() }
        bind<RealmRepository>() with multiton(RealmRepositoryMultiton)
        bind<Architecture.LocalRepository>() with singleton(RealmRepositorySingleton)
        bind<UserContract.UserRepository>() with singleton { UserRepository(instance()) }
        bind<Architecture.TokenRepository>() with singleton(TokenRepositoryFactory)
    }

    /** A secure enrolment only registers the member: its log in is not to be asked for. */
    private val enrollment by lazy {
        // Built on first use inside a test, after init has set SERVER_PROPERTY; as a plain
        // property initializer it would resolve Retrofit before init runs.
        CloudEnrollmentUseCase(
            CloudErrorHandler(kodein.instance(), object : Architecture.Router {}),
            CloudEnrollmentRepository(kodein.instance(), kodein.instance<Retrofit>().create(CloudEnrollmentRemoteInterface::class.java),
                RealmDataConfiguration(arrayOf())),
            SchedulerApplier(),
            object : ApplicationContract.ApplicationState {},
            object : EnrollContract.LoginUseCase {
                // Any login call fails the enrolment chain with this AssertionError, which
                // result() then returns instead of Unit.
                override fun login(login: String, password: String, programId: Long?) = Completable.error(AssertionError("logged in"))
            },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CloudContract.CloudSocialUseCase::class.java)) { _, _, _ -> throw AssertionError("logged in") }
                as CloudContract.CloudSocialUseCase
        )
    }

    init {
        // Published before any test resolves the container; stopServer clears it so no later test
        // sees this server's url.
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    /** Runs the main thread's tasks (the use case answers on it) until [single] ends; its value or its error. */
    private fun <T : Any> result(single: Single<T>): Any {
        val observer = single.test()
        // 500 rounds of idling plus a 10 ms sleep allow roughly five seconds before the timeout;
        // termination is checked first, so a call that already ended returns without idling.
        repeat(500) {
            // A Single either emits one value or fails, so the value is returned when present and
            // otherwise its only error.
            if (observer.isTerminated) return observer.values().firstOrNull() ?: observer.errors().single()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The form as its pages leave it, with the required consents given. */
    private fun form(email: String) = CloudEnrollmentData().apply {
        // Records default to predefined attributes with an empty parent; the channel switches name
        // commChannelsListParent as their parent.
        fun record(id: String, value: String, type: EnrollRecordType = EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE, valueType: String? = null,
                   parent: String = "") = EnrollRecordData(id, value = value, valueType = valueType, type = type, additionalID = parent)
        make(listOf(
            record("address.email", email),
            record("password", "Secret12"),
            record("profileData.firstName", "Ewa"),
            record("address.mobilePhone", "+48//600100200"),
            record("newsletterPaper", "T", EnrollRecordType.FROM_ATTRIBUTE, valueType = "B"),
            record("loyalty.termsAndConditionsmemberConsent", "T", EnrollRecordType.SWITCH),
            record("loyalty.termsAndConditionsacceptedVersion", "1", EnrollRecordType.NOT_VIEW),
            record("gdpr.gdprmemberConsent", "T", EnrollRecordType.SWITCH),
            record("gdpr.gdpracceptedVersion", "1", EnrollRecordType.NOT_VIEW),
            record("E", "T", EnrollRecordType.SWITCH, parent = "commChannelsListParent"),
            record("S", "F", EnrollRecordType.SWITCH, parent = "commChannelsListParent")
        ))
    }

    /**
     * A Completable has no value, so toSingleDefault(Unit) turns a successful enrolment into Unit
     * for result().
     */
    private fun enroll(email: String) = result(enrollment.enroll(form(email), true).toSingleDefault(Unit))

    @Test
    fun theFormEnrolsTheMemberWhoThenLogsIn() {
        assertEquals(Unit, enroll("ewa@example.com"))

        val member = server.member("ewa@example.com")!!
        assertEquals("Ewa", member.firstName)
        // Pairs the stored prefix with the stored number to compare both in one assertion.
        assertEquals(mapOf("+48" to "600100200"), (member.data["address"] as Map<*, *>).let { mapOf(it["phoneCountryPrefix"] to it["mobilePhone"]) })
        assertEquals(listOf(mapOf("code" to "newsletterPaper", "value" to true)), member.data["customerAttributes"])
        assertTrue(OnboardingEndpoints.termsAccepted(server, member))
        // Logging in with the form's password shows the server kept the credentials; result()
        // waits on the authorize Single.
        val login = result(kodein.instance<TokenRestRepository>().authorize("ewa@example.com", "Secret12"))
        assertTrue((login as AuthenticationData).access_token.isNotEmpty())
    }

    @Test
    fun anEnrolledOrBlacklistedAddressIsRefused() {
        // Enrols this address first so the repeat below meets an existing member; this result is
        // not checked.
        enroll("ewa@example.com")
        @Suppress("UNCHECKED_CAST")
        ((OnboardingEndpoints.restrictions(server)["blacklists"] as Map<String, MutableList<String>>).getValue("emailDomain")).add("spam.example")

        for (email in listOf("ewa@example.com", "jan@spam.example")) {
            // Both refusals must come back as an ApiError whose error is VALIDATION_ERROR; any
            // other result fails the cast.
            assertEquals(ApiError.VALIDATION_ERROR, (enroll(email) as ApiError).error)
        }
        // The blacklisted address must not have created a member.
        assertNull(server.member("jan@spam.example"))
    }
}
