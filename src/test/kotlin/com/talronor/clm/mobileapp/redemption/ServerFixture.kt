/*
 * Starts a loyalty server holding one member with 500 points, and builds a Kodein graph of the
 * app's core data layer that the tests draw their local store, tokens and REST clients from.
 * Properties and the init block run in declaration order: the server starts, the catalogue and
 * graph are declared, then init points the server property at the server's URL. Kodein builds its
 * singletons on first lookup, so the client bindings are only created after that. logIn must run
 * before any call that needs a member's token. await and stop round off each test.
 */
package com.talronor.clm.mobileapp.redemption

import android.app.Application
import android.os.Looper
import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.CommentModelHandlerProvider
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
import com.talronor.clm.mobileapp.redemption.basket.data.mappers.BasketTransactionDataHandler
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
import loyaltyserver.LoyaltyServer
import loyaltyserver.RedemptionEndpoints
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The stand-in server with one member holding 500 points, and the core data layer of the app
 * (REST, tokens, local store) pointed at it; [logIn] stores the member's tokens as the login does.
 */
class ServerFixture(vararg adapters: ModelAdapter = arrayOf(BasketTransactionDataHandler())) {

    /**
     * start() is called before addMember, so the member is added to the running server.
     */
    val server = LoyaltyServer().start().apply {
        addMember(LOGIN, PASSWORD).balances[RedemptionEndpoints.POINTS] = 500L
    }

    /**
     * The catalogue is bound to this server, so rewards added through it are served by the same
     * instance.
     */
    val catalogue = RedemptionEndpoints.catalogue(server)

    val kodein = Kodein {
        bind<Application>() with singleton { RuntimeEnvironment.getApplication() }
        bind<RestConfiguration>() with singleton { RestConfiguration("https://portal.example/", "v2", "b2c") }
        // Declares the set that each inSet binding below adds to. Adapters given to the
        // constructor replace the default BasketTransactionDataHandler rather than adding to it.
        // CommentModelHandlerProvider is always added.
        bind() from setBinding<ModelAdapter>()
        // The provider hands out the same adapter object on every lookup.
        adapters.forEach { adapter -> bind<ModelAdapter>().inSet() with provider { adapter } }
        bind<ModelAdapter>().inSet() with singleton(CommentModelHandlerProvider)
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
     * The getters look the value up on each access. Because the bindings are singletons, every
     * access returns the same object.
     */
    val local: Architecture.LocalRepository get() = kodein.instance()
    val tokens: Architecture.TokenRepository get() = kodein.instance()

    init {
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    fun logIn() {
        // blockingGet holds the test thread until the authorize call ends and rethrows its error.
        // The response goes through TokenRepository.addToExpiredToken before it is saved.
        local.save(TokenRepository.addToExpiredToken(kodein.instance<TokenRestRepository>().authorize(LOGIN, PASSWORD).blockingGet()))
    }

    /**
     * inline with reified T makes T::class.java available. Each call creates a new interface proxy
     * from the single Retrofit instance.
     */
    inline fun <reified T> rest(): T = kodein.instance<Retrofit>().create(T::class.java)

    /**
     * The !! throws if the member is missing.
     */
    fun balance() = server.member(LOGIN)!!.balance(RedemptionEndpoints.POINTS)

    /** Runs the main thread's tasks (the app's calls deliver on it) until the call has an outcome. */
    fun <C : BaseTestConsumer<*, C>> await(consumer: C): C {
        // There are at most 500 rounds with a 10 ms sleep each, so the timeout comes after at
        // least 5 seconds. The first value counts as an outcome, so this can return before the
        // call completes.
        repeat(500) {
            if (consumer.valueCount() + consumer.errorCount() + consumer.completions() > 0) return consumer
            // Runs every task queued on the Robolectric main looper, which is where the observer's
            // events arrive.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun stop() {
        // Stopping the server first, then clearing the property, leaves no server URL set for the
        // next test.
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    companion object {
        const val LOGIN = "anna@example.com"
        const val PASSWORD = "secret1"
    }
}
