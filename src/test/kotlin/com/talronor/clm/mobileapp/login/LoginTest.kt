package com.talronor.clm.mobileapp.login

import android.os.Looper
import com.talronor.clm.mobileapp.core.coreDependency
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import loyaltyserver.LoyaltyServer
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

/**
 * Log in through the log in use case as the app's modules join it: a wrong password is refused as
 * an invalid grant and keeps nobody logged in; the right one logs the member in, and a later log in
 * of another member replaces the stored user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTest.App::class)
class LoginTest {

    class App : BaseApplication() {
        override var kodein = Kodein {
            import(coreDependency)
            import(loginDependency)
        }
    }

    private val server = LoyaltyServer().start().apply {
        addMember("anna@example.com", "secret1")
        addMember("jan@example.com", "secret2")
    }
    private val login by lazy { (RuntimeEnvironment.getApplication() as App).kodein.instance<LoginContract.LoginUseCase>() }

    init {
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
        repeat(500) {
            if (observer.isTerminated) return observer.errors().firstOrNull() ?: Unit
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun onlyTheRightPasswordLogsTheMemberIn() {
        assertTrue(result(login.login("anna@example.com", "wrong", null)) is ApiError.InvalidGrant)
        assertNull(login.getUser())

        assertEquals(Unit, result(login.login("anna@example.com", "secret1", null)))
        assertEquals("anna@example.com", login.getUser()?.login)

        assertEquals(Unit, result(login.login("jan@example.com", "secret2", null)))
        assertEquals("jan@example.com", login.getUser()?.login)
    }
}
