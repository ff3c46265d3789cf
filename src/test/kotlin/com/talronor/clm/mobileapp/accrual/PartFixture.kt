package com.talronor.clm.mobileapp.accrual

import android.os.Looper
import com.talronor.clm.mobile.auction.auctionDependency
import com.talronor.clm.mobile.member_get_member.memberGetMemberDependency
import com.talronor.clm.mobile.rankings.rankingsDependency
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.coreDependency
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.observers.BaseTestConsumer
import loyaltyserver.AccrualEndpoints
import loyaltyserver.LoyaltyServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An application with the core and this part's modules (accrual, auctions, rankings,
 * member-get-member), as the app imports them.
 */
class PartApp : BaseApplication() {
    override var kodein = Kodein {
        import(coreDependency)
        import(auctionDependency)
        import(accrualDependency)
        import(memberGetMemberDependency)
        import(rankingsDependency)
    }
}

/**
 * The stand-in server with one member, the app pointed at it by the "clm.server" setting; [logIn]
 * stores the member's tokens as the login does.
 */
class PartFixture {

    val server = LoyaltyServer().start()
    val member = server.addMember(LOGIN, PASSWORD).apply { firstName = "Anna"; lastName = "Nowak" }
    val accrual = AccrualEndpoints.accrual(server)
    val kodein: Kodein get() = injector(RuntimeEnvironment.getApplication())

    init {
        System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)
    }

    fun logIn(login: String = LOGIN, password: String = PASSWORD) {
        kodein.instance<Architecture.LocalRepository>()
            .save(TokenRepository.addToExpiredToken(kodein.instance<TokenRestRepository>().authorize(login, password).blockingGet()))
    }

    /** Runs the main thread's tasks (the app's calls deliver on it) until the call has an outcome. */
    fun <C : BaseTestConsumer<*, C>> await(consumer: C): C {
        repeat(500) {
            if (consumer.valueCount() + consumer.errorCount() + consumer.completions() > 0) return consumer
            idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun stop() {
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
    }

    companion object {
        const val LOGIN = "anna@example.com"
        const val PASSWORD = "secret1"
    }
}
