/*
 * Starts a LoyaltyServer with one member holding the given points and wires a Kodein container for
 * the app's data layer, with REST, tokens, a Realm store and model adapters, against it.
 * Construction order matters: the server starts, the server URL system property is set, then the
 * container is declared, and the last init block logs the member in and stores the token locally
 * so later repository calls are authorised. Tests drive asynchronous calls through await and must
 * call stop to shut the server down and clear the property.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalanceWrapperHandler
import com.talronor.clm.mobile.cloud.core.CloudWrapperListCouponTypeHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudCouponTypeHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudLocationModelHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudTransactionModelHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudTransactionTypeModelHandler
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
import com.talronor.clm.mobileapp.core.domain.ErrorHandler
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.offer.data.model.OfferModelHandler
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.multiton
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.squareup.moshi.Moshi
import io.reactivex.observers.BaseTestConsumer
import io.realm.RealmConfiguration
import loyaltyserver.DashboardEndpoints
import loyaltyserver.LoyaltyServer
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The stand-in server with one logged-in member, and the app's data layer (REST, tokens, local
 * store with the offer, balance, transaction, location and coupon type adapters) pointed at it.
 */
class DashboardServer(points: Long) {

    val server = LoyaltyServer().start()
    /**
     * The given points go under the main point type, which later balance totals start from.
     */
    val member = server.addMember(LOGIN, PASSWORD).apply { balances[DashboardEndpoints.MAIN_POINT_TYPE] = points }
    /**
     * Tests add or remove campaigns on this catalog to change what the server returns.
     */
    val catalog = DashboardEndpoints.catalog(server)

    /**
     * Init blocks and property initializers run in textual order, so this runs after the server
     * has started and has a URL.
     */
    init {
        // Before the first Retrofit is built: it keeps the base url it was built with.
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        // Declares the ModelAdapter set; each inSet provider below adds one adapter and builds it
        // afresh whenever the set is resolved.
        bind() from setBinding<ModelAdapter>()
        bind<ModelAdapter>().inSet() with provider { OfferModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudBalanceWrapperHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudTransactionModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudTransactionTypeModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudWrapperListCouponTypeHandler.CloudWrapperTransactionHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudLocationModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudCouponTypeHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudWrapperListCouponTypeHandler() }
        bind<Moshi>() with singleton(MoshiBinding)
        bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }
        bind<OkHttpClient.Builder>() with provider(OkHttpClientBinding)
        bind<OkHttpClient>() with singleton(OkHttpClientFactory)
        bind<Retrofit>() with singleton(RetrofitBinding)
        bind<TokenRestRepository>() with provider(TokenRestRepositoryFactory)
        // The nanoTime suffix gives every DashboardServer its own Realm file name, so stores of
        // different tests do not mix.
        bind<RealmConfiguration>() with singleton { RealmConfiguration.Builder().name("dashboard-${System.nanoTime()}").build() }
        bind<RealmRepository>() with multiton(RealmRepositoryMultiton)
        bind<Architecture.LocalRepository>() with singleton(RealmRepositorySingleton)
        bind<UserContract.UserRepository>() with singleton { UserRepository(instance()) }
        bind<Architecture.TokenRepository>() with singleton(TokenRepositoryFactory)
    }

    /**
     * These getters resolve on each access; both bindings are singletons, so they return the same
     * instance each time.
     */
    val local: Architecture.LocalRepository get() = kodein.instance()
    val tokens: Architecture.TokenRepository get() = kodein.instance()
    /**
     * The router is an empty object implementation of Architecture.Router.
     */
    val errors = ErrorHandler(tokens, object : Architecture.Router {})

    init {
        // Blocks until the token endpoint answers for the member's credentials, then saves the
        // result of TokenRepository.addToExpiredToken to the local store before any test call
        // runs.
        local.save(TokenRepository.addToExpiredToken(kodein.instance<TokenRestRepository>().authorize(LOGIN, PASSWORD).blockingGet()))
    }

    /**
     * Reified so the service interface can be named from the call site's expected type alone.
     */
    inline fun <reified T> rest(): T = kodein.instance<Retrofit>().create(T::class.java)

    /** Runs the main thread's tasks (the app's calls deliver on it) until the call has an outcome. */
    fun <C : BaseTestConsumer<*, C>> await(consumer: C): C {
        // Up to 500 rounds with a 10 ms sleep, so about 5 seconds plus the time spent running
        // tasks before it gives up.
        repeat(500) {
            // Any value, error or completion counts as an outcome.
            if (consumer.valueCount() + consumer.errorCount() + consumer.completions() > 0) return consumer
            // Runs the tasks queued on Robolectric's paused main looper, where the app's results
            // are delivered.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun stop() {
        server.stop()
        // Clears the server URL so the next instance's init sets it fresh.
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    companion object {
        const val LOGIN = "ben@example.com"
        const val PASSWORD = "secret2"
    }
}
