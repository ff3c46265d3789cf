/*
 * Exercises the terms flow against a LoyaltyServer whose terms are raised to version 2, with its
 * own Kodein container for REST, tokens and a Realm store. Each test drives a Single through
 * result, which idles the main looper and hands back either the value or the error as
 * CloudErrorHandler maps it. Log in goes through TokenRestRepository.authorize, and the terms are
 * read and sent through CloudRepository with the terms scope.
 */
package com.talronor.clm.mobile.cloud.terms

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.talronor.clm.mobile.cloud.data.CloudRepository
import com.talronor.clm.mobile.cloud.data.CloudRestRepository
import com.talronor.clm.mobile.cloud.data.CloudRetrofitRestRepository
import com.talronor.clm.mobile.cloud.data.mapping.CloudCommunicationChannelHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudTermsAcceptanceModelHandler
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.toSendAcceptance
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * New terms after log in: a member who accepted an older version is refused log in with the terms
 * error, reads the current terms with the terms-scope token, and logs in once the required sections
 * are accepted at their current versions; declining them keeps the member out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAcceptanceTest {

    /**
     * Started before anything else and given the one member every test logs in as.
     */
    private val server = LoyaltyServer().start().apply { addMember("anna@example.com", "secret1") }

    /**
     * Only the terms and communication channel adapters are in the ModelAdapter set here.
     */
    private val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        bind() from setBinding<ModelAdapter>()
        bind<ModelAdapter>().inSet() with provider { CloudTermsAcceptanceModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudCommunicationChannelHandler() }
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
     * These are lazy, so the token repository, the error handler and the terms repository are
     * built on first use inside a test, after init has set SERVER_PROPERTY.
     */
    private val tokens by lazy { kodein.instance<Architecture.TokenRepository>() }
    private val errors by lazy { CloudErrorHandler(tokens, object : Architecture.Router {}) }
    private val terms by lazy {
        CloudRepository(kodein.instance(), tokens, kodein.instance(),
            CloudRestRepository(kodein.instance<Retrofit>().create(CloudRetrofitRestRepository::class.java)))
    }
    private val anna = CloudLoginContract.CloudUserLoginDetails("anna@example.com", "secret1")

    init {
        // Raising the version on the server's terms map makes the member's earlier acceptance out
        // of date, which is what the first log in in each test runs into.
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
        // The programme publishes a second version of its terms and conditions
        OnboardingEndpoints.terms(server).getValue("termsAndConditions")["currentVersion"] = 2
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    /** Runs the main thread's tasks (the repository answers on it) until [single] ends; its value or its error as the app maps it. */
    private fun <T : Any> result(single: Single<T>): Any {
        val observer = single.test()
        repeat(500) {
            // isTerminated covers both success and error. A value wins over an error, an
            // HttpException is turned into the app's error type by mapApiError, and any other
            // throwable is returned unchanged, so callers cast the Any they get.
            if (observer.isTerminated) {
                return observer.values().firstOrNull() ?: observer.errors().single().let { if (it is HttpException) errors.mapApiError(it) else it }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After 500 rounds of 10 ms, about five seconds, the test fails.
        throw AssertionError("timed out")
    }

    private fun logIn() = result(kodein.instance<TokenRestRepository>().authorize(anna.login, anna.password))

    /**
     * updateTaCAcceptance is a Completable, and toSingleDefault(Unit) turns its success into the
     * value Unit. A successful send therefore reads as Unit, and a refusal reads as the mapped
     * error.
     */
    private fun send(acceptance: TermsAcceptance) =
        result(terms.updateTaCAcceptance(acceptance.toSendAcceptance(), anna, CloudRepository.tacScope).toSingleDefault(Unit))

    /**
     * An empty Maybe becomes a NoSuchElementException, which result returns unchanged, so the cast
     * would then fail.
     */
    private fun currentTerms() = result(terms.getCustomerTaCAcceptance(anna, CloudRepository.tacScope).toSingle()) as TermsAcceptance

    @Test
    fun acceptingTheCurrentTermsOpensTheLogIn() {
        // Before any new acceptance, the server refuses the log in, and mapApiError turns that
        // into CloudTaCNotAcceptedError.
        assertTrue(logIn() is CloudTaCNotAcceptedError)

        val current = currentTerms()
        assertEquals(2, current.loyalty?.termsAndConditions?.currentVersion)
        // Both required sections are consented to at the versions just read, version 2 for the
        // loyalty terms.
        current.loyalty?.termsAndConditions?.memberConsent = true
        current.gdpr?.personalDataProcessing?.memberConsent = true
        assertEquals(Unit, send(current))

        // Log in now succeeds, and result returns the AuthenticationData itself.
        assertTrue((logIn() as com.talronor.clm.mobileapp.core.data.model.AuthenticationData).access_token.isNotEmpty())
    }

    @Test
    fun declinedRequiredTermsKeepTheMemberOut() {
        val current = currentTerms()
        // The loyalty terms are declined while data processing is accepted; the server answers
        // with a validation error, and log in stays refused.
        current.loyalty?.termsAndConditions?.memberConsent = false
        current.gdpr?.personalDataProcessing?.memberConsent = true

        assertEquals(ApiError.VALIDATION_ERROR, (send(current) as ApiError).error)
        assertTrue(logIn() is CloudTaCNotAcceptedError)
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheTermsReadAgain() {
        // A terms-scope token is saved locally through addToExpiredToken, then updateToken is
        // subscribed, and the server expires its access tokens.
        val login = result(kodein.instance<TokenRestRepository>().authorize(anna.login, anna.password, scope = CloudRepository.tacScope))
        kodein.instance<Architecture.LocalRepository>().save(TokenRepository.addToExpiredToken(login as com.talronor.clm.mobileapp.core.data.model.AuthenticationData))
        tokens.updateToken().test()
        server.expireAccessTokens()

        // Null login and scope leave the read to the stored token, and handleMaybeError wraps the
        // Maybe. The assertion expects the read to still bring back version 2 after the server has
        // expired the tokens.
        val read = terms.getCustomerTaCAcceptance(null, null).compose(errors.handleMaybeError<TermsAcceptance>()).toSingle()
        assertEquals(2, (result(read) as TermsAcceptance).loyalty?.termsAndConditions?.currentVersion)
    }
}
