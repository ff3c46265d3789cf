/*
 * Dashboard component for the more-menu header. The controller supplies the layout and a renderer
 * builder, and the renderer writes the customer's name into the layout's label.
 */
package com.talronor.clm.mobileapp.member.presentation.headermoremenu

import android.view.View
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.member.R

/**
 * The generic more-menu header (bound under MenuContract.MORE_MENU_HEADER): the member's name over
 * the menu. A tenant module overrides it with its own header.
 */
open class HeaderMoreMenuComponentController(
    override val componentModel: HeaderMoreMenuComponentModel
) : BaseDashboardComponentController<HeaderMoreMenuModel>(), DashboardComponentContract.HeaderDashboardComponent {

    override fun initBuilder() {
        setRendererBuilder(object : DashboardComponentContract.DashboardComponentRenderer.Builder<HeaderMoreMenuModel> {
            override fun build(view: View) = HeaderMoreMenuComponentRenderer(view)
        })
    }

    /**
     * Reuses the account list's header layout, which holds the myAccountRecordLabel that the
     * renderer fills.
     */
    override fun getLayoutRes(): Int = R.layout.my_account_list_item_header
}

class HeaderMoreMenuComponentRenderer(val view: View) :
    DashboardComponentContract.DashboardComponentRenderer<HeaderMoreMenuModel> {

    override fun render(state: HeaderMoreMenuModel?) {
        // Null names are dropped before joining, so a single known name shows without a stray
        // space. A null state or customer leaves the label empty, and the safe call skips a layout
        // that lacks the label.
        view.findViewById<CLMLabel>(R.id.myAccountRecordLabel)?.text =
            listOfNotNull(state?.customer?.firstName, state?.customer?.lastName).joinToString(" ")
    }
}
