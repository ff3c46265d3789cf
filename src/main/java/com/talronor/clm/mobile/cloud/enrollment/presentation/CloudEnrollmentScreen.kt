/*
 * Runs a multi-step cloud enrollment flow as a custom view: a view pager of steps built by the
 * presenter, a progress bar counting pages, and a toolbar title that follows the current page.
 * inject must run first, since it obtains the presenter for this view and its hosting fragment and
 * attaches the pager adapter. setEnrollAttributes then asks the presenter for the step pages and
 * titles. Clicks on the adapter's pages are forwarded to the presenter, which calls back to move
 * pages, toggle progress or reset after an error. The back key and toolbar clicks both step back
 * one page, and on the first page they hand control to the presenter.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollAdapter
import com.talronor.clm.mobileapp.enrollment.presentation.OnEnrollClickListener
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlinx.android.synthetic.main.cloud_enroll_screen.view.*

class CloudEnrollmentScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CLMRelativeLayout(context, attrs, defStyleAttr),
    CloudEnrollmentContract.CloudEnrollmentView,
    OnEnrollClickListener, CloudEnrollmentContract.CloudOnEnrollClickListener {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_enroll_screen)
    }

    override lateinit var presenter: CloudEnrollmentContract.CloudEnrollmentPresenter

    private var isEnrollProgress: Boolean = false
    // The adapter gets this view twice, once as each click listener type, so every page action
    // comes back here.
    private val viewPagerAdapter: EnrollAdapter = CloudEnrollAdapter(context, this, this)

    // Indexed by the current pager position, so it needs one title per step page.
    private var titleList = arrayListOf<String>()
    private val resourcesResolver: CLMResourcesResolver = context.injector().instance()
    // Kept so setToolbarTitle can detach the previous listener before adding a new one; otherwise
    // listeners would pile up on the same label.
    private var titleLayoutListener: View.OnLayoutChangeListener? = null

    // true shows the spinner and hides the step content, false does the reverse.
    override fun enrollPressed(renderProgress: Boolean) {
        if (renderProgress) {
            progress.visibility = View.VISIBLE
            contentEnroll.visibility = View.GONE
        } else {
            progress.visibility = View.GONE
            contentEnroll.visibility = View.VISIBLE
        }
    }

    override fun goToNextPage() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        // The loader is 1-based: moving from index 2 to 3 sets progress to 4.
        loader.progress = viewPager.currentItem + 1
        setToolbarTitle(titleList.get(viewPager.currentItem))
        // Clears any soft keyboard left open by the previous page's inputs.
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    override fun goToPreviousPage() {
        // Only pages after the first step back inside the pager; on index 0 the presenter decides
        // where to leave to.
        if (viewPager.currentItem != 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            loader.progress = viewPager.currentItem + 1
            setToolbarTitle(titleList.get(viewPager.currentItem))
        } else {
            presenter.onPreviousScreen()
        }
    }

    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(title)
        val titleLabel = toolbar.findViewById<CLMLabel>(R.id.toolbar_title)
        titleLayoutListener?.let { titleLabel.removeOnLayoutChangeListener(it) }
        // Each title starts in the large header font; the listener only moves it to the smaller
        // one, so a title that fits in two lines once smaller does not switch back and forth.
        resourcesResolver.setCLMFontOnText(com.talronor.clm.mobileapp.core.R.string.styles_font_header_1, titleLabel)
        // Runs after every layout of the label. Above two lines it switches to the smaller header
        // font, and the size check applies that font only once instead of on every layout pass.
        val listener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val lines = (view as CLMLabel).lineCount
            ClmLogger.log("TOOLBAR COUNT ${lines}")
            if (lines > 2) {
                if (view.textSize != resourcesResolver.resolveFont(com.talronor.clm.mobileapp.core.R.string.styles_font_header_2).fontSize.toFloat()) {
                    resourcesResolver.setCLMFontOnText(com.talronor.clm.mobileapp.core.R.string.styles_font_header_2, view)
                }
                view.requestFocus()
            }
        }
        titleLayoutListener = listener
        titleLabel.addOnLayoutChangeListener(listener)
    }

    override fun getViewById(id: String): View {
        // Looks the id up only among the current page's views; the !! throws if that page has no
        // such view.
        return viewPagerAdapter.getViewById(id, viewPager.currentItem)!!
    }

    // Resets to the first page with progress 1, and sets a title only when titles were already
    // loaded.
    override fun goBackOnError() {
        viewPager.setCurrentItem(0, true)
        loader.progress = viewPager.currentItem + 1
        if (titleList.isNotEmpty())
            setToolbarTitle(titleList.get(0))
    }

    override fun setEnrollAttributes(state: CloudEnrollmentContract.CloudEnrollViewState) {
        // Steps are built only while isEnrollProgress is false.
        if (!isEnrollProgress) {
            generateEnrollSteps(state)
            progress.visibility = View.GONE
        }
    }

    private fun generateEnrollSteps(state: CloudEnrollmentContract.CloudEnrollViewState) {
        val fragmentList = presenter.generateEnrollSteps(state)
        // Keeps every step page alive off screen, e.g. 4 steps give a limit of 3, so data typed on
        // other pages is retained.
        viewPager.offscreenPageLimit = fragmentList.size - 1
        viewPagerAdapter.addViewHashMap(fragmentList)
        viewPagerAdapter.notifyDataSetChanged()
        // Resumes on the pager's last known page rather than always on the first.
        viewPager.setCurrentItem(viewPager.lastKnownLocation, true)
        titleList = presenter.getTitleList()
        setToolbarTitle(titleList.get(0))
        setUpProgressbar(viewPager.lastKnownLocation)
        loader.progress = viewPager.currentItem + 1
    }

    private fun setUpProgressbar(position: Int) {
        // The maximum equals the adapter's page count, matching the 1-based progress set
        // afterwards.
        loader.max = viewPagerAdapter.count
        loader.progress = position
        progress.visibility = View.GONE
    }

    override fun onViewClicked(id : String, enrollmentHelperList: List<EnrollRecordData>?) {
        presenter.onButtonClicked(id, enrollmentHelperList)
    }

    override fun onNextClicked() {
        presenter.onNextClicked()
    }

    override fun onEnrollClicked(enrollmentHelperList : List<EnrollRecordData>) {
        presenter.enroll(enrollmentHelperList)
    }

    override fun onSocialEnrollPressed() {
        // Collects the records from every page into one flat list for a single enroll call.
        presenter.enroll(viewPagerAdapter.enrollData.flatten())
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the key-down half of a back press is handled, so one press steps back once; other
        // events go to the default handling.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            goToPreviousPage()
            return true
        }

        return super.dispatchKeyEvent(event);
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // The injector builds the presenter from the pair of this view and the hosting fragment.
        presenter =
            context.injector()
                .with<Pair<CloudEnrollmentContract.CloudEnrollmentView, Fragment>>(this to fragment)
                .instance()

        toolbar.setOnClickListener{goToPreviousPage()}
        // Limit of 1 until the steps are generated and the limit is raised to cover all pages.
        viewPager.offscreenPageLimit = 1
        // The adapter is attached only once; on a later inject the existing one is refreshed.
        if (viewPager.adapter == null) {
            viewPager.adapter = viewPagerAdapter
        } else {
            viewPagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onTermsInvitation() = presenter.onInvitationTermsClicked()
}
