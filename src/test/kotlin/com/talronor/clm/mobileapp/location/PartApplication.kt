/*
 * Serves as the Robolectric application for the location tests and holds the helpers they share.
 * Its Kodein container imports the core and feature modules, adds four model adapters to the
 * ModelAdapter set and binds a singleton navigator whose first screen is the locations entry. The
 * companion starts a server with a member, sets RestConfiguration's server property to its URL and
 * saves a token from an authorize call; stop undoes both. until polls a condition while idling the
 * main looper, and await uses it to wait for an Rx test consumer's first value, error or
 * completion.
 */
package com.talronor.clm.mobileapp.location

import android.os.Looper
import com.talronor.clm.mobile.cloud.communication.CloudMessageModelHandler
import com.talronor.clm.mobile.cloud.core.CloudWrapperListLocationHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudLocationModelHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudPartnerModelHandler
import com.talronor.clm.mobile.tracking.trackingDependency
import com.talronor.clm.mobileapp.communication.communicationDependency
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.Navigator.BackstackOption
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationScreen
import com.talronor.clm.mobileapp.core.coreDependency
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.BaseNavigator
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.location.main.LocationScreen
import com.talronor.clm.mobileapp.member.memberDependency
import com.talronor.clm.mobileapp.offer.offerDependency
import com.talronor.clm.mobileapp.partner.partnerDependency
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import io.reactivex.observers.BaseTestConsumer
import loyaltyserver.LoyaltyServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's container for the location and communication parts: the core, the modules they use
 * and theirs, with the tenant's model adapters that the cloud module adds.
 */
class PartApplication : BaseApplication() {
    /**
     * The module imports come before the extra bindings, which join the ModelAdapter set those
     * modules may also contribute to.
     */
    override var kodein = Kodein {
        import(coreDependency)
        import(partnerDependency)
        import(offerDependency)
        import(memberDependency)
        import(locationDependency)
        import(communicationDependency)
        import(trackingDependency)
        // inSet adds each provider to the ModelAdapter set, and provider builds a new handler each
        // time the set is read.
        bind<ModelAdapter>().inSet() with provider { CloudLocationModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudWrapperListLocationHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudMessageModelHandler() }
        bind<ModelAdapter>().inSet() with provider { CloudPartnerModelHandler() }
        // The cloud module's navigator, starting on the locations screen.
        bind<Architecture.Navigator<NavigationScreen>>() with singleton {
            // A singleton, so the navigator a test takes from the container is the one the app's
            // screens use; CLEAR is passed as the backstack option of the first screen.
            BaseNavigator(NavigationScreen(LocationScreen.ENTRY, BackstackOption.CLEAR), instance<ActivityWrapper>())
        }
    }

    companion object {
        const val LOGIN = "anna@example.com"
        const val PASSWORD = "secret1"

        /**
         * The cast fails in any test not configured with PartApplication as its application.
         */
        val app get() = RuntimeEnvironment.getApplication() as PartApplication

        /** The stand-in server with the member, the app pointed at it and the member logged in. */
        fun serverWithMember(): LoyaltyServer = LoyaltyServer().start().also { server ->
            server.addMember(LOGIN, PASSWORD)
            // Set before the token call below, so the app's REST configuration can read this
            // server's URL.
            System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
            // blockingGet waits for the authorize call; the result, passed through
            // addToExpiredToken, is saved locally so the app starts with the member logged in.
            app.kodein.instance<Architecture.LocalRepository>().save(TokenRepository.addToExpiredToken(
                app.kodein.instance<TokenRestRepository>().authorize(LOGIN, PASSWORD).blockingGet()))
        }

        fun stop(server: LoyaltyServer) {
            server.stop()
            // Cleared so that a later test's serverWithMember sets its own server's URL.
            System.clearProperty(RestConfiguration.SERVER_PROPERTY)
        }

        /** Runs the main thread's tasks (the app's calls deliver on it) until the call has an outcome. */
        fun <C : BaseTestConsumer<*, C>> await(consumer: C): C {
            // A sum above zero means any first value, error or completion, so a call that fails
            // also ends the wait.
            until { consumer.valueCount() + consumer.errorCount() + consumer.completions() > 0 }
            return consumer
        }

        /** Runs the main thread's tasks until the condition holds. */
        fun until(condition: () -> Boolean) {
            // At most 500 rounds, each idling the main looper and sleeping 10 ms, so at least 5 s
            // of sleep pass before the timeout.
            repeat(500) {
                // Checked before idling, so a condition that already holds returns without running
                // any queued task.
                if (condition()) return
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Reached only after all 500 checks have failed.
            throw AssertionError("timed out")
        }
    }
}
