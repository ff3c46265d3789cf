package com.talronor.clm.mobileapp.core.domain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.Navigator.BackstackOption
import com.talronor.clm.mobileapp.core.Architecture.Navigator.TransistionOption
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ClmActivityLifecycleCallbacks
import java.io.Serializable
import java.util.EmptyStackException

/**
 * Shows each screen as a [BaseFragment] in the main activity's container.
 *
 * A screen's [BackstackOption] says how it enters: WITH goes on the back stack, WITHOUT goes on it
 * only while it is shown (going back from it uncovers the screen under it; the next screen takes
 * its place, so going back never returns to it; it leaves as a back-stack pop does, once the main
 * thread has run what it has already started, e.g. a search's save), CLEAR empties the back stack
 * first and then goes on it. Its [TransistionOption] says how it shows: DEFAULT replaces the screen
 * shown, RIGHT_TO_LEFT slides it in, DIALOG lays it over the screen shown. The current screen is
 * the last one navigated to, or the one going back has uncovered; before any, it is the initial screen.
 */
class BaseNavigator<T : Architecture.Navigator.NavigationScreen>(
    private val initialScreen: T,
    private val activityWrapper: ActivityWrapper
) : Architecture.Navigator<T> {

    private val screensByEntry = HashMap<String, T>()
    private var entryCount = 0
    private var current: T? = initialScreen
    private var observedManager: FragmentManager? = null

    private var knownEntries = 0
    private var leftOffTheWayBack = false
    private var pendingPops = 0

    /**
     * Going back (a pop, by the navigator or by the activity) uncovers the screen of the top entry;
     * entries added by [navigate] leave the current screen it set.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        observedManager?.let { manager ->
            val count = manager.backStackEntryCount
            pendingPops = 0
            if (count < knownEntries) {
                leftOffTheWayBack = false
                current = if (count > 0) screensByEntry[manager.getBackStackEntryAt(count - 1).name] else null
            }
            knownEntries = count
        }
    }

    private fun fragmentManager(): FragmentManager {
        val activity = activityWrapper.activity!!
        val manager = activity.supportFragmentManager
        if (manager !== observedManager) {
            // From then on, an activity is watched once created (e.g. recreated), before it can pop.
            if (observedManager == null) activity.application.registerActivityLifecycleCallbacks(object : ClmActivityLifecycleCallbacks {
                override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {
                    if (created === activityWrapper.activity) fragmentManager()
                }
            })
            observedManager?.removeOnBackStackChangedListener(backStackListener)
            manager.addOnBackStackChangedListener(backStackListener)
            observedManager = manager
            leftOffTheWayBack = leftOffTheWayBack && manager.backStackEntryCount == knownEntries
            knownEntries = manager.backStackEntryCount
        }
        return manager
    }

    override fun navigate(screen: T, args: Serializable?) {
        // The options are read now: callers change them on shared screen objects right after.
        val backstackOption = screen.backstackOption
        val transistionOption = screen.transistionOption
        val manager = fragmentManager()
        if (backstackOption == BackstackOption.CLEAR && manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if (backstackOption == BackstackOption.CLEAR) screensByEntry.clear()
        // Run with the next screen's transaction, this pop never lowers the count the listener reads.
        else if (leftOffTheWayBack) manager.popBackStack()
        leftOffTheWayBack = backstackOption == BackstackOption.WITHOUT
        val point = screen.navigationPoint
        val fragment = BaseFragment.newInstanceForTab(point.layoutId, args ?: point.args)
        val transaction = manager.beginTransaction()
        if (transistionOption == TransistionOption.RIGHT_TO_LEFT) {
            transaction.setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
        }
        if (transistionOption == TransistionOption.DIALOG) transaction.add(R.id.container, fragment)
        else transaction.replace(R.id.container, fragment)
        val entry = "screen-${entryCount++}"
        screensByEntry[entry] = screen
        transaction.addToBackStack(entry)
        current = screen
        transaction.commitAllowingStateLoss()
    }

    /**
     * @throws EmptyStackException when going back has left no screen.
     */
    override fun currentScreen(): T = current ?: throw EmptyStackException()

    override fun backstackEntries(): Int = (activityWrapper.activity?.supportFragmentManager?.backStackEntryCount ?: 0) - pendingPops

    override fun showCLMDialog(dialog: DialogFragment, tag: String, isFullScreen: Boolean) {
        if (isFullScreen) dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
        dialog.show(fragmentManager(), tag)
    }

    override fun startActivity(clazz: Class<*>, flags: Int?, requestCode: Int?, bundle: Bundle?) {
        val activity = activityWrapper.activity ?: return
        val intent = Intent(activity, clazz)
        flags?.let { intent.addFlags(it) }
        bundle?.let { intent.putExtras(it) }
        if (requestCode != null) activity.startActivityForResult(intent, requestCode)
        else activity.startActivity(intent)
    }

    /**
     * Starts the main activity afresh, back at the initial screen.
     */
    override fun restart() {
        screensByEntry.clear()
        current = initialScreen
        activityWrapper.activity?.let { activity ->
            activity.startActivity(
                Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
    }

    override fun moveTaskToBack() {
        activityWrapper.activity?.moveTaskToBack(true)
    }

    /**
     * Pops as the back stack pops, once the main thread has run what the screen has already started
     * (e.g. a save on leaving it); the screen it uncovers is current at once.
     */
    override fun popBackstack() {
        val manager = fragmentManager()
        manager.executePendingTransactions()
        val count = manager.backStackEntryCount
        if (count > 0) {
            manager.popBackStack()
            pendingPops++
            leftOffTheWayBack = false
            current = if (count > 1) screensByEntry[manager.getBackStackEntryAt(count - 2).name] else null
        }
    }
}
