/*
 * Shows the dashboard's components stacked in a container and keeps each controller attached to
 * the view inflated for it. render compares the new list of controllers with the list on screen.
 * Only when they differ does it detach the old ones, clear the container, inflate each
 * controller's layout, add it and attach the controller. Detaching from the window detaches every
 * shown controller, which ends their subscriptions and saves their view states. The login panel is
 * shown or hidden by changing its visibility.
 */
package com.talronor.clm.mobileapp.core.presentation.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.DashboardContract.DashboardView.BottomLayoutState
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The dashboard: its components one under the other, each in the layout its controller names.
 */
open class DashboardScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DashboardContract.DashboardView, BaseView {

    companion object {
        /**
         * This is the layout the navigator opens for this screen.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_dashboard)
    }

    override lateinit var presenter: DashboardContract.DashboardPresenter

    /**
     * These are the controllers whose views are in the container now. The list is empty before the
     * first render and after the screen leaves the window.
     */
    private var shownComponents: List<DashboardComponentContract.DashboardComponentController> = emptyList()

    override fun inject(fragment: BaseFragment) {
        // The presenter comes from the injector, which is handed this view and its fragment.
        presenter = injector(context).with(Pair<DashboardContract.DashboardView, Fragment>(this, fragment)).instance()
    }

    override fun render(viewState: DashboardContract.DashBoardViewState) {
        // An equal list skips the rebuild, so a repeated state does not reset the views or the
        // renderers.
        if (viewState.dashboardComponents == shownComponents) return
        // The old controllers save their view states before their views are removed.
        shownComponents.forEach { it.detachView() }
        val container = findViewById<LinearLayout>(R.id.dashboardComponents)
        container.removeAllViews()
        viewState.dashboardComponents.forEach { component ->
            val componentView = LayoutInflater.from(context).inflate(component.getLayoutRes(), container, false)
            container.addView(componentView)
            component.attachView(componentView)
        }
        // The list is stored only after every component is attached, and the next render compares
        // against it.
        shownComponents = viewState.dashboardComponents
    }

    override fun onDetachedFromWindow() {
        shownComponents.forEach { it.detachView() }
        // Clearing the list means a later render of the same list rebuilds the views instead of
        // skipping.
        shownComponents = emptyList()
        super.onDetachedFromWindow()
    }

    override fun setVisibleBottomLayout(visible: Int) {
        findViewById<View>(R.id.viewLoginBottomPanel).visibility = visible
    }

    override fun showBottomLayout(login: BottomLayoutState) {
        setVisibleBottomLayout(View.VISIBLE)
    }

    override fun hideLoginLayout() {
        setVisibleBottomLayout(View.GONE)
    }
}
