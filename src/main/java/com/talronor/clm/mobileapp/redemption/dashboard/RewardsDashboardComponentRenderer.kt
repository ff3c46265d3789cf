/*
 * Shows rewards as a list of small cards, each with the reward's name, first image and the points
 * of its first price plan. A tap routes to REWARD_DASHBOARD_ROUTE with the reward's code. Init
 * hides the view and configures the list before any state arrives. Render then shows or hides the
 * view depending on whether the list is empty, and gives the list a fresh Renderable. The nested
 * builder creates the renderer from a view, using the router set on it beforehand.
 */
package com.talronor.clm.mobileapp.redemption.dashboard

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentController.Companion.REWARD_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentController.Companion.RewardsDashboardComponentViewState
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan

/**
 * The newest rewards as a horizontal row of cards with their first price; a tap opens the reward.
 * The component stays hidden until the first rewards arrive.
 */
open class RewardsDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<RewardsDashboardComponentViewState> {

    init {
        // Render leaves visibility alone while rewards are null, so this GONE holds until a list
        // arrives.
        view.visibility = View.GONE
        // Orientation and item layout are set once here, so render only has to supply the data.
        view.findViewById<CLMListView>(R.id.rewardsDashboardComponentList).toggleOrientantionMode()
        view.findViewById<CLMListView>(R.id.rewardsDashboardComponentList).setLayout(R.layout.more_item_list)
    }

    /**
     * Null rewards (not loaded yet) leave the view as it was; an empty list hides the component.
     */
    override fun render(state: RewardsDashboardComponentViewState?) {
        val rewards = state?.rewards ?: return
        view.visibility = if (rewards.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<CLMListView>(R.id.rewardsDashboardComponentList).render(object : Architecture.CLMListView.Renderable {
            // Size is fixed from the list of this render call, and a later render passes a new
            // Renderable rather than changing this one.
            override val size: Int = rewards.size

            override fun bindView(view: View, position: Int) {
                val reward = rewards[position]
                // A reward with no price plans gets a null price, so its card shows no price. A
                // plan with points 150 shows "150 " followed by the sign, and null points show 0.
                val pricePlan = reward.pricePlans.firstOrNull()
                view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(
                    itemName = reward.name,
                    itemImageId = reward.images.firstOrNull()?.imageId,
                    price = pricePlan?.let { android.text.SpannableString("${it.points ?: 0} ${getPointsSign(it, view)}") },
                    isSmallVersion = true
                ))
            }

            override fun onItemClick(item: View, position: Int) {
                // Indexes the list captured by this render, the same list the card at that
                // position was bound from.
                router.nextScreen(REWARD_DASHBOARD_ROUTE(RewardContract.RewardDetailsArgs(rewards[position].code)))
            }
        })
    }

    /**
     * The sign written after the points of a price plan.
     */
    open fun getPointsSign(it: PricePlan, view: View): String =
        view.context.getString(R.string.labels_cma_core_common_points_sign)

    /**
     * The router must be set before build; without one build throws.
     */
    class RewardsComponentRendererBuilder :
        DashboardComponentContract.DashboardComponentRenderer.Builder<RewardsDashboardComponentViewState>,
        DashboardComponentContract.UsesRouter {
        // Null until the caller sets it; build reads it at call time.
        override var router: Architecture.Router? = null

        // Each call builds a new renderer bound to the router held at that moment, so changing
        // router later leaves renderers already built unchanged.
        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<RewardsDashboardComponentViewState> =
            RewardsDashboardComponentRenderer(view, router ?: throw DashboardComponentContract.DashboardRendererInitializationException)
    }
}
