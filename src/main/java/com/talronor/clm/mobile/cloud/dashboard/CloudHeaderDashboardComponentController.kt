/*
 * Supplies the cloud dashboard header by registering its renderer builder and choosing a layout
 * from the login state, while the companion holds a shared empty customer and the route objects
 * that presenters hand to the router.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl

class CloudHeaderDashboardComponentController(
    override val componentModel: CloudHeaderDashboardComponentModel,
    val userUseCase: UserContract.UserUseCase
) : BaseDashboardComponentController<CloudHeaderDashboardModel>(),
    DashboardComponentContract.HeaderDashboardComponent {

    companion object {
        /**
         * A single CustomerDetailsImpl built with its defaults and shared by all instances.
         */
        val NO_CUSTOMER: CustomerDetails = CustomerDetailsImpl()
        /**
         * CloudDashboardPresenter hands this object to the router when the card button is tapped.
         */
        object VIRTUAL_CARD_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute
        object PROFILE_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute
    }

    override fun initBuilder() =
        setRendererBuilder(CloudHeaderDashboardComponentRenderer.CloudHeaderComponentRendererBuilder())

    /**
     * Checked on every call, so a logged-in user gets the dashboard header and anyone else gets
     * the guest header.
     */
    override fun getLayoutRes(): Int = if (userUseCase.isLoggedIn()) R.layout.view_header_dashboard_component else R.layout.view_guest_header

}
