package com.talronor.clm.mobileapp.core.presentation.shell

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobileapp.core.Architecture.Navigator.BackstackOption
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationPoint
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationScreen
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.domain.BaseNavigator
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.location.PartApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/**
 * The main activity's part for the shell's screens: a container in which the core navigator shows
 * them as the router asks, laid out on a phone-sized window so that their lists bind their rows.
 */
class ShellHost {

    class MainActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.CLMMobileTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navigator = BaseNavigator(NavigationScreen(NavigationPoint(R.layout.item_filter_tree), BackstackOption.WITHOUT),
        ActivityWrapper().apply { setActivity(this@ShellHost.activity) })

    /** Shows the screen with its arguments, as the router does (after the tasks already queued), and gives its view. */
    fun <T : View> open(screen: NavigationScreen, args: Serializable? = null): T {
        shadowOf(Looper.getMainLooper()).idle()
        navigator.navigate(screen, args)
        activity.supportFragmentManager.executePendingTransactions()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.fragments.last().view as T
    }

    /** Runs the main thread until the condition holds on the laid-out window. */
    fun until(condition: () -> Boolean) = PartApplication.until { layOut(); condition() }

    /** The texts shown in the window. */
    fun texts(root: View = activity.window.decorView): List<String> =
        if (!root.isShown) emptyList()
        else listOfNotNull((root as? TextView)?.text?.toString()) +
            (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    private fun layOut() {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }
}
