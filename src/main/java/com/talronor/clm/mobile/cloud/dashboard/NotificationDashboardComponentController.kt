/*
 * Binds the notification dashboard component by giving the base controller its layout resource and
 * renderer builder, typed on the state that NotificationDashboardComponentModel emits. The
 * companion holds the three routes the component can lead to and the state type, which pairs the
 * notification to show with an optional deadline.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import java.util.Date

@Suppress("detekt.MaxLineLength")
class NotificationDashboardComponentController(override val componentModel: NotificationDashboardComponentModel) :
    BaseDashboardComponentController<NotificationDashboardComponentController.Companion.NotificationComponentState>() {

    override fun getLayoutRes(): Int = R.layout.view_notification_dashboard_component

    override fun initBuilder() {
        rendererBuilder = NotificationDashboardComponentRenderer.NotificationComponentRendererBuilder()
    }

    companion object {

        object REWARDS_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute

        object BASKET_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute

        object CONSENT_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute

        /**
         * termsDate is set by the model only for NEW_CONSENT, carrying the nearest pending
         * deadline.
         */
        data class NotificationComponentState(val type: NotificationComponentType, val termsDate: Date? = null)

        enum class NotificationComponentType {
            REWARD_NOTIFICATION, UNFINISHED_BASKET_NOTIFICATION, NEW_CONSENT
        }
    }
}
