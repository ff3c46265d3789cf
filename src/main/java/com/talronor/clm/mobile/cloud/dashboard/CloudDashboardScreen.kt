/*
 * Adds a virtual card button to the shared dashboard screen: render shows or hides it from the
 * view state, and init sends its taps to the presenter.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.core.util.components.CLMButton

class CloudDashboardScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DashboardScreen(context, attrs, defStyleAttr) {

    override fun render(viewState: DashboardContract.DashBoardViewState) {
        super.render(viewState)
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        if (viewState.isShowCard) {
            findViewById<CLMButton>(R.id.showVirtualCardButton).visibility = View.VISIBLE
        } else {
            findViewById<CLMButton>(R.id.showVirtualCardButton).visibility = View.GONE
        }
    }

    override fun init() {
        super.init()
        // Wired after super.init() so the base setup runs first; a tap reaches showMyCardClicked,
        // which CloudDashboardPresenter overrides to open the virtual card route.
        findViewById<CLMButton>(R.id.showVirtualCardButton).setOnClickListener {
            presenter.showMyCardClicked()
        }
    }
}
