/*
 * A walkthrough screen that pages through three steps, plays a Lottie animation in step with the
 * pager and opens a bottom sheet offering login or registration options. `init` builds the pager,
 * bottom sheet, animation listener and shadow, and `inject` must run before `render`,
 * `setSelectedLang` or `recreateActivity` because it sets `presenter` and `baseFragment`.
 * Animations are chained through `animQueue`: `playAnim` always repeats forever, and each repeat
 * pulls the next queued segment, so an intro segment can hand off to a loop. Page scrolling drives
 * the animation progress directly, and scroll-state changes stop or restart the loop.
 */
package com.talronor.clm.mobileapp.walkthrough.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieDrawable
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMCoordinatorLayout
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.walkthrough.R
import com.talronor.clm.mobileapp.walkthrough.util.PageChangeAdapter
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import java.util.ArrayDeque

import kotlin.system.exitProcess

import kotlinx.android.synthetic.main.screen_walkthrough.view.*

open class WalkthroughScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CLMCoordinatorLayout(context, attrs, defStyleAttr), WalkthroughContract.WalkthroughView {

    companion object {
        const val STEPS_COUNT = 3

        // Keyframes, each step holds three frame numbers: start, loop start and loop end
        val KEYFRAMES = listOf(0, 30, 55, 55, 86, 110, 110, 140, 165, 165)

        /**
         * Navigation point that identifies this screen by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_walkthrough)
    }

    protected lateinit var baseFragment: BaseFragment

    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null
    override lateinit var presenter: WalkthroughContract.WalkthroughPresenter
    private var state: WalkthroughContract.WalkthroughViewState? = null
    // Segments waiting to play, consumed one per animation repeat in `initAnimView`; cleared by
    // `stopAnimation` so a pending loop cannot start after a drag begins.
    private val animQueue = ArrayDeque<WalkthroughAnimModel>()

    // One animation segment given as progress fractions from 0 to 1; a start above the end means
    // play backwards.
    private data class WalkthroughAnimModel (
            val startProgress: Float,
            val endProgress: Float,
            val loop: Boolean,
            val speed: Float = 1f
    )

    override fun loginPressed(): Observable<Any> = RxView.clicks(walkthroughLoginButton)

    override fun visitAsGuestPressed(): Observable<Any> = RxView.clicks(visitAsGuest)

    override fun registerPressed(): Observable<Any> = RxView.clicks(walkthroughRegisterButton)

    // The bottom-sheet buttons are looked up inside `viewLoginBottomPanel` rather than through
    // synthetic properties.
    override fun emailPressed(): Observable<Any> = RxView.clicks(viewLoginBottomPanel.findViewById<View>(R.id.walkthroughEmailButton))

    override fun facebookPressed() : Observable<Any> = RxView.clicks(viewLoginBottomPanel.findViewById<View>(R.id.walkthroughFacebookButton))

    override fun twitterPressed() : Observable<Any> = RxView.clicks(viewLoginBottomPanel.findViewById<View>(R.id.walkthroughTwitterButton))

    override fun googlePressed() : Observable<Any> = RxView.clicks(viewLoginBottomPanel.findViewById<View>(R.id.walkthroughGoogleButton))

    override fun cancelPressed(): Observable<Any> = RxView.clicks(viewLoginBottomPanel.findViewById<View>(R.id.walkthroughCancelButton))

    override fun init() {
        super<WalkthroughContract.WalkthroughView>.init()
        run {
            initWalkthroughPager()
            initBottomSheet()
            initAnimView()
            initShadow()
        }
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved from the injector keyed by this view paired with the fragment.
        presenter = context.injector().with(this to fragment).instance()

        this.baseFragment = fragment
        val resources : Resources? = fragment.activity?.application?.resources

        // Registration is hidden only when resources are available and the flag is false; if the
        // activity or application is missing, the button stays visible.
        if (resources != null && !resources.getBoolean(R.bool.isShowEnrollment)) {
            walkthroughRegisterButton.visibility = View.GONE
        } else {
            walkthroughRegisterButton.visibility = View.VISIBLE
        }

        setStatusBarHeight()

    }

    // With `withoutPadding`, the screen has no top padding and only the settings button moves
    // below the status bar; otherwise the whole screen is padded by the status bar height plus 30
    // px.
    protected open fun setStatusBarHeight(withoutPadding: Boolean = false) {
        if (withoutPadding) {
            screenWalkthrough.setPadding(0, 0, 0, 0)
            val statusBarHeightRes = resources.getIdentifier("status_bar_height", "dimen", "android")

            // `getIdentifier` returns 0 when the dimension is not found, so nothing is adjusted in
            // that case.
            if(statusBarHeightRes > 0) {
                val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightRes)
                val buttonParams = showSettings.layoutParams as RelativeLayout.LayoutParams
                buttonParams.topMargin += statusBarHeight
            }

        } else {
            val statusBarHeightRes = resources.getIdentifier("status_bar_height", "dimen", "android")

            val count = 30

            if(statusBarHeightRes > 0) {
                val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightRes)
                screenWalkthrough.setPadding(0, statusBarHeight + count, 0, 0)
            }
        }

    }

    // Converts pixels to dp; for example, 90 px at density 3.0 gives 30 dp.
    open fun dpFromPx(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    override fun showRegisterLayout() {
        viewLoginBottomPanel.findViewById<TextView>(R.id.walkthroughBottomLayoutTitle).setText(R.string.labels_cma_core_quest_register)
        shadowBg.visibility = View.VISIBLE
        viewLoginBottomPanel.visibility = View.VISIBLE
        // The safe call does nothing if `init` has not yet created the behavior.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun showLoginLayout() {
        viewLoginBottomPanel.findViewById<TextView>(R.id.walkthroughBottomLayoutTitle).setText(R.string.labels_cma_core_quest_login)
        shadowBg.visibility = View.VISIBLE
        viewLoginBottomPanel.visibility = View.VISIBLE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hideBottomLayout() {
        shadowBg.visibility = View.GONE
        // The behavior must be hideable before it can enter `STATE_HIDDEN`.
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        viewLoginBottomPanel.visibility = View.GONE
    }

    override fun setSelectedLang(languageCode: String) {
        // After the language change succeeds, the app is restarted so every screen reloads with
        // the new language.
        baseFragment.changeLanguageSingle(languageCode)?.subscribeBy(
                onSuccess = {
                    ClmLogger.log("Language change $languageCode try CloudWalScreen")
                    recreateActivity()
                }
        )
    }

    // Maps a frame onto the 0..1 range using the last keyframe, 165; for example, frame 55 gives
    // about 0.333.
    private fun frameToProgress(frame: Int): Float {
        return frame.toFloat()/KEYFRAMES.last()
    }

    private fun playAnim(anim: WalkthroughAnimModel) {
        walkthroughAnimationView.cancelAnimation()

        // A reversed segment is played with negative speed and swapped bounds, because
        // `setMinAndMaxProgress` needs its minimum first.
        val forward = anim.startProgress < anim.endProgress

        walkthroughAnimationView.speed = if (forward) anim.speed else -anim.speed
        // Always repeat, so that queued animations are started from onAnimationRepeat
        walkthroughAnimationView.repeatCount = LottieDrawable.INFINITE

        if (forward)
            walkthroughAnimationView.setMinAndMaxProgress(anim.startProgress, anim.endProgress)
        else
            walkthroughAnimationView.setMinAndMaxProgress(anim.endProgress, anim.startProgress)

        walkthroughAnimationView.playAnimation()
    }

    private fun createLoopAnimModel(page: Int): WalkthroughAnimModel {
        // The loop for a page runs from its loop-start to its loop-end keyframe; for page 1 that
        // is frames 86 to 110, or about 0.521 to 0.667.
        return WalkthroughAnimModel(frameToProgress(KEYFRAMES[page*3+1]), frameToProgress(KEYFRAMES[page*3+2]), true)
    }

    override fun startAnimation() {
        val pageNo = walkthroughTabIndicator.selectedTabPosition

        // Page 0 first plays its intro, frames 0 to 30, then the queued loop, frames 30 to 55,
        // starts on the first repeat; other pages go straight to their loop.
        if (pageNo == 0) {
            playAnim(WalkthroughAnimModel(frameToProgress(KEYFRAMES[pageNo*3]), frameToProgress(KEYFRAMES[pageNo*3+1]), false))
            animQueue.add(createLoopAnimModel(pageNo))
        } else {
            val model = createLoopAnimModel(pageNo)
            playAnim(model)
        }
    }

    override fun stopAnimation() {
        animQueue.clear()
        with(walkthroughAnimationView) {
            pauseAnimation()
            // Resetting the range to the full animation lets `onPageScrolled` set any progress
            // while the user drags.
            setMinAndMaxProgress(0f, 1f)
        }
    }

    override fun goToNextStep() {
        val currentPageNumber = walkthroughViewPager.currentItem
        val pagesAmount = walkthroughViewPager.adapter!!.count

        // Advancing past the last page wraps back to the first.
        if (currentPageNumber >= pagesAmount-1) {
            walkthroughViewPager.setCurrentItem(0, true)
        } else {
            walkthroughViewPager.setCurrentItem(walkthroughViewPager.currentItem+1, true)
        }
    }

    private fun initBottomSheet() {
        val viewLogin = findViewById<LinearLayout>(R.id.viewLoginBottomPanel)
        bottomSheetBehavior = BottomSheetBehavior.from(viewLogin)
    }

    override fun render(state: WalkthroughContract.WalkthroughViewState) {
        showSettings.bringToFront()
        if (state.isShowSettings) {
            showSettings.visibility = View.VISIBLE
        } else {
            showSettings.visibility = View.GONE
        }
        // The listener is replaced on every render, so the presenter always receives the most
        // recent state.
        showSettings.setOnClickListener {
            presenter.showSettings(state)
        }
    }

    private fun initShadow() {

        if (shadowBg != null) {
            shadowBg.setOnClickListener{
                hideBottomLayout()
            }
        }
    }

    protected open fun initAnimView() {
        walkthroughAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                // Since every segment repeats forever, the first repeat starts the next queued
                // segment; with an empty queue the current segment keeps looping.
                animQueue.poll()?.let{ playAnim(it) }
            }
        })
    }

    protected open fun initWalkthroughPager() {
        walkthroughViewPager.adapter = WalkthroughPagerAdapter(context)
        // Keeps one page on each side of the current page alive.
        walkthroughViewPager.offscreenPageLimit = 1
        walkthroughViewPager.addOnPageChangeListener (object :  PageChangeAdapter() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Progress follows the finger from this page's loop end to the next page's loop
                // start; for position 0 at offset 0.5 that is (55 + 0.5 × 31) / 165, about 0.427.
                if (positionOffset!=0f) {
                    val d = (KEYFRAMES[position * 3 + 4] - KEYFRAMES[position * 3 + 2]).toFloat() / KEYFRAMES.last()
                    val v0 = KEYFRAMES[position * 3 + 2].toFloat() / KEYFRAMES.last()
                    walkthroughAnimationView.setProgress(v0 + d * positionOffset)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A drag stops the animation and clears the queue; when the pager settles, the
                // loop for the page now shown starts.
                when(scrollState){
                    ViewPager.SCROLL_STATE_DRAGGING ->  stopAnimation()
                    ViewPager.SCROLL_STATE_IDLE ->  playAnim(createLoopAnimModel(walkthroughViewPager.currentItem))
                }
            }
        })

        // `startAnimation` reads the current page from this tab indicator, so it has to be linked
        // to the pager.
        walkthroughTabIndicator.setupWithViewPager(walkthroughViewPager)

    }

    override fun recreateActivity() {

        // Gets the app's own launch intent so that the app restarts from its entry screen.
        val pm = baseFragment.activity?.packageManager
        var mStartActivity: Intent? = null
        baseFragment.activity?.packageName?.let {
            if (pm != null) {
                mStartActivity = pm.getLaunchIntentForPackage(it)
            }
        }

        // Closes every activity in the task, starts the launch intent and then ends the process,
        // so the restarted app starts in a new process.
        baseFragment.activity?.finishAffinity()
        baseFragment.activity?.startActivity(mStartActivity)
        exitProcess(0)
    }
}
