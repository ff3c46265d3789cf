/*
 * Fills a dashboard notification card and routes clicks on it, based on the type of the last state
 * passed in. render stores the state and sets the title and description labels through one private
 * helper per type. onClick reads that same stored state, so a click opens the route matching the
 * content last shown. Clicks before the first render, or after a null state, do nothing. The
 * nested builder makes instances and needs its router assigned before build is called.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController.Companion.BASKET_DASHBOARD_ROUTE
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController.Companion.CONSENT_DASHBOARD_ROUTE
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController.Companion.NotificationComponentState
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController.Companion.NotificationComponentType
import com.talronor.clm.mobile.cloud.dashboard.NotificationDashboardComponentController.Companion.REWARDS_DASHBOARD_ROUTE
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class NotificationDashboardComponentRenderer(
        val view: View,
        val router: Architecture.Router
)
    : DashboardComponentContract.DashboardComponentRenderer<NotificationComponentState>,
        View.OnClickListener
{
    protected val dateFormatter = view.context.injector().instance<ClmDateFormatter>()

    // Last value given to render and the only state onClick reads, so the two stay in step. Null
    // until the first render.
    private var state: NotificationComponentState? = null

    init {
        // The listener is registered once, on the whole main layout rather than on the individual
        // labels.
        view.findViewById<LinearLayout>(R.id.dashboardNotificationMainLayout).setOnClickListener(this)
    }

    override fun render(state: NotificationComponentState?) {
        // Stored before the branch, so a later click matches this render even when the branch
        // below does nothing.
        this.state = state
        ClmLogger.log("${state?.type}")
        when(this.state?.type) {
            NotificationComponentType.REWARD_NOTIFICATION -> {
                renderRewardNotificationState()
            }

            NotificationComponentType.UNFINISHED_BASKET_NOTIFICATION -> {
                renderUnfinishedRedemptionNotificationState()
            }

            NotificationComponentType.NEW_CONSENT -> {
                renderConsentNotificationState()
            }

            // A null state or a null type leaves the labels showing whatever an earlier render
            // set.
            null -> Unit
        }
    }

    // The v argument is ignored, so the route depends only on the stored type, not on which view
    // was clicked.
    override fun onClick(v: View?) {
        when(state?.type) {
            NotificationComponentType.REWARD_NOTIFICATION -> {
                router.nextScreen(REWARDS_DASHBOARD_ROUTE)
            }

            NotificationComponentType.UNFINISHED_BASKET_NOTIFICATION -> {
                router.nextScreen(BASKET_DASHBOARD_ROUTE)
            }

            NotificationComponentType.NEW_CONSENT -> {
                router.nextScreen(CONSENT_DASHBOARD_ROUTE)
            }

            null -> Unit
        }
    }

    // Builder whose router is filled in from outside through UsesRouter. build fails unless a
    // router has been assigned first.
    class NotificationComponentRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<NotificationComponentState>,
            DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<NotificationComponentState> =
                view.let {
                    // A missing router throws here, when the renderer is built, rather than later
                    // on the first click.
                    NotificationDashboardComponentRenderer(view, router
                            ?: throw DashboardComponentContract.DashboardRendererInitializationException)
                }
    }

    private fun renderConsentNotificationState() {
        // The description comes from a CloudContentModel bound under the tag
        // "consentAcceptancePrompt" and is looked up again on each render. The title is a fixed
        // string resource.
        val consentMessage = view.context.injector().with("consentAcceptancePrompt").instance<CloudContentModel>().value
        view.findViewById<CLMLabel>(R.id.dashboardNotificationItemTitle).setText(R.string.labels_cloud_tac_consentsChangeViewTitle)
        view.findViewById<CLMLabel>(R.id.dashboardNotificationItemDescription).setText(consentMessage)
    }

    // The reward and unfinished-basket helpers use only fixed string resources, so their text
    // never changes between renders.
    private fun renderRewardNotificationState() = view.let {
        ClmLogger.log("REWARD NOTIFICATION STATE")
        it.findViewById<CLMLabel>(R.id.dashboardNotificationItemTitle).setText(R.string.labels_cloud_dashboard_notification_checkRewardsTitle)
        it.findViewById<CLMLabel>(R.id.dashboardNotificationItemDescription).setText(R.string.labels_cloud_dashboard_notification_checkRewardsDescription)
    }

    private fun renderUnfinishedRedemptionNotificationState() = view.let {
        it.findViewById<CLMLabel>(R.id.dashboardNotificationItemTitle).setText(R.string.labels_cloud_dashboard_notification_unfinishedRedemptionTitle)
        it.findViewById<CLMLabel>(R.id.dashboardNotificationItemDescription).setText(R.string.labels_cloud_dashboard_notification_unfinishedRedemptionDescription)
    }
}
