/*
 * Drives BaseNavigator against a Robolectric activity whose whole content is one FrameLayout with
 * the container id. Every screen wraps the same layout, so screens differ only by identity, and
 * assertSame checks which instance the navigator reports. The go helper navigates and then flushes
 * pending fragment transactions, so back-stack counts and the shown helper see committed state.
 * The tests cover going back through the navigator and through the system back button, a recreated
 * activity, the WITH, WITHOUT and CLEAR options, and a dialog transition.
 */
package com.talronor.clm.mobileapp.core.domain

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobileapp.core.Architecture.Navigator.BackstackOption
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationPoint
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationScreen
import com.talronor.clm.mobileapp.core.Architecture.Navigator.TransistionOption
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.github.salomonbrys.kodein.instance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.EmptyStackException

/** The back-stack and transition options of the screens, in the one main activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseNavigatorTest {

    class MainActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that AppCompat's views resolve the core
            // theme's attributes.
            setTheme(R.style.CLMMobileTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val initial = screen(BackstackOption.WITHOUT)
    /**
     * The qualified this reaches the test's activity field from inside apply, where this is the
     * wrapper.
     */
    private val navigator = BaseNavigator(initial, ActivityWrapper().apply { setActivity(this@BaseNavigatorTest.activity) })

    private fun screen(option: BackstackOption, transition: TransistionOption = TransistionOption.DEFAULT) =
        NavigationScreen(NavigationPoint(R.layout.item_filter_tree), option, transition)

    private fun go(screen: NavigationScreen) {
        navigator.navigate(screen)
        activity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Counts the fragments added to the container, which tells screens stacked on top of each
     * other from screens that replaced one another.
     */
    private fun shown() = activity.supportFragmentManager.fragments.count { it.id == R.id.container && it.isAdded }

    @Test
    fun backGoesToThePreviousScreenOnTheStack() {
        assertSame(initial, navigator.currentScreen())
        val list = screen(BackstackOption.WITH)
        val details = screen(BackstackOption.WITH, TransistionOption.RIGHT_TO_LEFT)
        go(list)
        go(details)
        // Only the two WITH screens count; the initial WITHOUT screen adds no entry.
        assertEquals(2, navigator.backstackEntries())
        assertSame(details, navigator.currentScreen())

        navigator.popBackstack()
        assertSame(list, navigator.currentScreen())
        // The system back button pops the last entry too, and with none left currentScreen throws
        // EmptyStackException instead of falling back to the initial screen.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(0, navigator.backstackEntries())
        try {
            navigator.currentScreen()
            throw AssertionError("no screen is left to show")
        } catch (expected: EmptyStackException) {
        }
    }

    @Test
    fun backInARecreatedActivityUncoversTheScreenUnderIt() {
        // This navigator gets its ActivityWrapper from the application's Kodein, and the test sets
        // no activity on it, yet it must still follow the recreated activity.
        val wrapper = (RuntimeEnvironment.getApplication() as BaseApplication).kodein.instance<ActivityWrapper>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navigator = BaseNavigator(initial, wrapper)
        val list = screen(BackstackOption.WITH)
        navigator.navigate(list)
        navigator.navigate(screen(BackstackOption.WITH))
        // Recreating destroys the activity and builds a new one; the stack of two WITH screens
        // must survive it so that going back leaves the list on top.
        main.recreate()
        main.get().onBackPressedDispatcher.onBackPressed()
        main.get().supportFragmentManager.executePendingTransactions()
        assertSame(list, navigator.currentScreen())
    }

    @Test
    fun withoutIsLeftOffTheWayBackAndClearStartsAStackAfresh() {
        val list = screen(BackstackOption.WITH)
        go(list)
        val search = screen(BackstackOption.WITHOUT)
        go(search)
        assertSame(search, navigator.currentScreen())
        // A WITHOUT screen is left off the way back, so popping from it returns straight to the
        // list.
        navigator.popBackstack()
        assertSame(list, navigator.currentScreen())

        go(search)
        val result = screen(BackstackOption.WITH)
        go(result)
        assertSame(result, navigator.currentScreen())
        assertEquals(2, navigator.backstackEntries())
        // Only one fragment is shown, so the WITH screen replaced the one under it rather than
        // stacking on it.
        assertEquals(1, shown())
        navigator.popBackstack()
        // Popping from the result skips the WITHOUT search screen that lay between them.
        assertSame(list, navigator.currentScreen())

        go(screen(BackstackOption.WITH))
        val home = screen(BackstackOption.CLEAR)
        go(home)
        // CLEAR drops the earlier entries and leaves only itself on the stack.
        assertEquals(1, navigator.backstackEntries())
        assertSame(home, navigator.currentScreen())
    }

    @Test
    fun aDialogScreenLiesOverTheOneShown() {
        val list = screen(BackstackOption.WITH)
        go(list)
        go(screen(BackstackOption.WITH, TransistionOption.DIALOG))
        // A DIALOG transition keeps the list added underneath, so two fragments are shown until
        // the pop.
        assertEquals(2, shown())
        navigator.popBackstack()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(1, shown())
        assertSame(list, navigator.currentScreen())
    }
}
