/*
 * Draws one lottery as a dashboard card item and sends taps to the router. The builder is given a
 * router by the dashboard framework, and build needs it. The card starts hidden. Each non-null
 * render fills the card item with the label, name, image and end date, writes a status-and-date
 * line into the item's auction area and sets a click listener that routes with the lottery code.
 */
package com.talronor.clm.mobileapp.redemption.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.github.salomonbrys.kodein.instance

class LotteryDashboardComponentRenderer(val view: View, val router: Architecture.Router): DashboardComponentContract.DashboardComponentRenderer<Lottery> {

    class LotteryComponentRendererBuilder: DashboardComponentContract.DashboardComponentRenderer.Builder<Lottery>, DashboardComponentContract.UsesRouter {

        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<Lottery> {
            // A builder with no router throws the contract's initialization exception rather than
            // build a renderer that cannot navigate.
            return LotteryDashboardComponentRenderer(view, router ?: throw DashboardComponentContract.DashboardRendererInitializationException)
        }
    }

    init {
        // Stays hidden until render gets a non-null lottery.
        view.visibility = View.GONE
    }

    /**
     * Taken from the context's injector once, when the renderer is built.
     */
    private val dateFormatter: ClmDateFormatter = view.context.injector().instance()

    override fun render(state: Lottery?) {
        // A null state changes nothing, so a card already shown keeps its last content.
        if (state == null) return

        view.visibility = View.VISIBLE

        view.findViewById<CLMCardItemView>(R.id.lotteryDashboardComponentItem).render(CLMCardItem(
            labelText = view.context.getString(R.string.labels_cma_redemption_lottery),
            itemName = state.name,
            itemImageId = state.smallImageId,
            activeEndDate = state.endDate
        ))

        setItemDate(state, view.findViewById<CLMCardItemView>(R.id.lotteryDashboardComponentItem))
        view.isClickable = true
        // The listener captures this state's code; each render replaces it, so a tap always routes
        // to the most recently rendered lottery.
        view.findViewById<View>(R.id.lotteryDashboardComponentItem).setOnClickListener {
            router.nextScreen(LotteryDashboardComponentController.Companion.LOTTERY_DASHBOARD_ROUTE(state.code))
        }
    }

    private fun setItemDate(lottery: Lottery, cardItemView: CLMCardItemView) {
        // Any status other than STATUS_ACTIVE takes the ended label, so the line reads as that
        // label, a space, then the formatted end date.
        val text = "${if (lottery.status != Lottery.STATUS_ACTIVE) view.context.getString(R.string.labels_cma_redemption_lottery_ended) else view.context.getString(R.string.labels_cma_redemption_lottery_valid)} ${dateFormatter.formatDate(lottery.endDate)}"

        // The card item's auction views are reused for the date line and made visible with the
        // lottery's colours.
        cardItemView.findViewById<CLMConstraintLayout>(R.id.auctionLayout).apply {
            visibility = View.VISIBLE
            setBackgroundColor(ContextCompat.getColor(view.context, R.color.background_color))
        }
        cardItemView.findViewById<CLMLabel>(R.id.auctionTimeLeft).apply {
            setTextColor(ContextCompat.getColor(view.context, R.color.black_54))
            setText(text)
        }
    }
}
