package com.talronor.clm.mobile.puma

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.instance
import com.orhanobut.logger.Logger
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import loyaltyserver.LoyaltyServer
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app-level test harness: the whole app under Robolectric (the manifest's application, PumaApplication, with its
 * Kodein modules), started as Android would start it, against the loyalty server stand-in. A job test:
 *
 *     @RunWith(RobolectricTestRunner::class)
 *     class SomeJobTest {
 *         private val host = AppHost()       // starts the stub server and points the app at it ("clm.server")
 *         @After fun stop() = host.stop()
 *
 *         @Test fun job() {
 *             host.server.addMember("ann@example.com", "Secret-1")   // state on the stub server (see LoyaltyServer.kt)
 *             host.logIn("ann@example.com", "Secret-1")   // the app's LoginUseCase: the member is logged in as after the login screen
 *             host.launch()                       // launcher activity -> splash -> main activity -> CloudRouter's first screen
 *             host.route(SomeRoute)               // Router.nextScreen(args), as the screen on top calls it; or
 *             host.navigator.navigate(SOME_SCREEN, args)   // straight to a screen
 *             val screen = host.screen<SomeScreen>()      // waits until that screen view is on top
 *             host.texts()                        // the texts shown; views by id: screen.findViewById<T>(R.id.x)
 *         }
 *     }
 *
 * Every step runs the main looper until the app is idle (background Rx work included, until [await]'s condition holds),
 * starts the activities the app starts (an activity already running gets the intent as a new one, as a singleTask
 * activity does) and destroys the ones that finish.
 */
class AppHost {
    val app = RuntimeEnvironment.getApplication()
    val server = LoyaltyServer().start().also { System.setProperty(RestConfiguration.SERVER_PROPERTY, it.url) }
    private val running = mutableListOf<ActivityController<out Activity>>()
    /** The Rx tasks (io, computation, main thread...) running now: RxJava's schedule hook counts each while it runs. */
    private val rxTasks = AtomicInteger().also { count ->
        RxJavaPlugins.setScheduleHandler { task -> Runnable { count.incrementAndGet(); try { task.run() } finally { count.decrementAndGet() } } }
    }

    init {
        // The view-model factory keeps the first application it is given in a static, while Robolectric makes a new
        // application for each test in the same class loader: forget the one of an earlier test.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Each application adds a log adapter as it starts, and the apps of tests that don't run through AppHost leave
        // theirs: keep only this app's, the last one (else each of its log lines is written once per earlier app).
        val printer = Logger::class.java.getDeclaredField("printer").apply { isAccessible = true }.get(null)
        (printer.javaClass.getDeclaredField("logAdapters").apply { isAccessible = true }.get(printer) as MutableList<*>).apply { while (size > 1) removeAt(0) }
    }

    /** The app's Kodein container. */
    val kodein get() = (app as BaseApplication).kodein
    val router: Architecture.Router get() = kodein.instance()
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen> get() = kodein.instance()

    /** The activity on top. */
    val activity: Activity get() = running.last().get()

    /**
     * Ends what the test started, so that nothing of this app goes on into the next test's: its screens end as
     * Android ends them (their subscriptions are disposed), its background work ends (its threads are waited for),
     * then the server stops; the log adapter the app added goes (else every later app's log lines go through them all).
     */
    fun stop() {
        running.asReversed().forEach { it.pause().stop().destroy() }
        running.clear()
        val workers = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Rx") }
        Schedulers.shutdown()
        val deadline = System.currentTimeMillis() + 10_000
        workers.forEach { it.join((deadline - System.currentTimeMillis()).coerceAtLeast(1)) }
        Schedulers.start()
        RxJavaPlugins.setScheduleHandler(null)
        server.stop()
        System.clearProperty(RestConfiguration.SERVER_PROPERTY)
        Logger.clearLogAdapters()
    }

    /** Logs [login] in with [password] through the app's own login use case (tokens and user stored by the app). */
    fun logIn(login: String, password: String) {
        val result = kodein.instance<LoginContract.LoginUseCase>().login(login, password, null).test()
        val deadline = System.currentTimeMillis() + 30_000
        while (!result.awaitTerminalEvent(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        result.assertComplete()
    }

    /** Starts the manifest's launcher activity and waits for the first screen. */
    fun launch(): View {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest names no launcher activity"))
        return await { screenOrNull() }
    }

    /** Routes on from the screen on top with [args], as that screen's presenter does. */
    fun route(args: Serializable?) {
        router.nextScreen(args)
        await { true }
    }

    /** The screen on top once it is a [T]. */
    inline fun <reified T : View> screen(): T = await { screenOrNull() as? T }

    /** The view of the screen on top of the main activity, if one is shown. */
    fun screenOrNull(): View? = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.lastOrNull { it.isVisible && it.view != null }?.view

    /** The non-empty texts of the shown views under [root]. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown text view under [root] whose text is [text]. */
    fun shown(text: String, root: View = activity.window.decorView): View? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(text, root.getChildAt(it)) }
        else -> null
    }

    /** Runs the app until [until] gives a value (not null, not false), for at most [timeoutMillis]. */
    fun <T : Any> await(timeoutMillis: Long = 30_000, until: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) start(next)
            running.filter { it.get().isFinishing }.forEach {
                it.pause().stop().destroy()
                running.remove(it)
            }
            if (next == null && running.isNotEmpty()) until()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "the app didn't get there in $timeoutMillis ms; on top: ${running.lastOrNull()?.get()}, screen ${screenOrNull()}" }
            if (next == null) Thread.sleep(20)
        }
    }

    /** Taps [view] as a finger does: it must be laid out inside the window, and the touch goes to what is drawn there. */
    fun tap(view: View) {
        val at = Rect()
        check(view.isShown && view.getGlobalVisibleRect(at)) { "$view is not on the screen" }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        await { true }
    }

    /**
     * Runs the app until it has waited for no server reply for a second, as a member looks at a screen a moment: the
     * replies to what the screens asked as they opened have landed, and what they set off (the Rx work after them, the
     * stored data's listeners, the renders they post to the main looper) has run, so none lands over what the test
     * does next. An app still at work after 30 seconds (CI once saw the more menu busy that long on a slow machine) is
     * left to it then, as a member would not wait longer; the log says what was running.
     */
    fun settle() {
        val calls = (kodein.instance<Retrofit>().callFactory() as OkHttpClient).dispatcher()
        val start = System.currentTimeMillis()
        var asked = start
        await(31_000) {
            val busy = calls.runningCallsCount() > 0 || rxTasks.get() > 0 || !shadowOf(Looper.getMainLooper()).isIdle
            if (busy) asked = System.currentTimeMillis()
            if (busy && asked - start > 30_000) println("settle: still at work after 30 s: ${calls.runningCalls().map { it.request().url() }}, ${rxTasks.get()} Rx tasks, main looper idle: ${shadowOf(Looper.getMainLooper()).isIdle}")
            System.currentTimeMillis() - asked > 1_000 || asked - start > 30_000
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val name = intent.component?.className ?: error("no component in $intent")
        val runningOne = running.find { it.get().javaClass.name == name && !it.get().isFinishing }
        if (runningOne != null) {
            runningOne.newIntent(intent)
        } else {
            running.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        }
    }
}
