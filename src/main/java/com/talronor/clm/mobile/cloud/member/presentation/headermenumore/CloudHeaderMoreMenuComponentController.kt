/*
 * Controller for the header dashboard component. initBuilder registers the renderer builder. The
 * layout is picked on each getLayoutRes call from the current login state: the customer-details
 * header when the user is logged in, and the guest header otherwise.
 */
package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

open class CloudHeaderMoreMenuComponentController(
    override val componentModel: CloudHeaderMoreMenuComponentModel,
    open val userUseCase: UserContract.UserUseCase
): BaseDashboardComponentController<CloudHeaderMoreMenuModel>(), DashboardComponentContract.HeaderDashboardComponent {

    override fun initBuilder() {
        setRendererBuilder(CloudHeaderMoreMenuComponentRenderer.CloudHeaderMoreMenuComponentRendererBuilder())
    }

    override fun getLayoutRes(): Int {
        return if (userUseCase.isLoggedIn()) {
            R.layout.cloud_customer_details_list_header
        } else {
            R.layout.view_guest_header
        }
    }
}
