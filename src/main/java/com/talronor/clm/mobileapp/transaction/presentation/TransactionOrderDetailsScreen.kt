/*
 * Shows one order's header fields and its reward lines. inject must run before anything else,
 * because it resolves the presenter keyed by this view and its fragment and sets the list's row
 * layout. render then fills the toolbar and labels from the state's order. It also hands the list
 * a Renderable over the order's items.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * An order: its number, date, status and totals, then one row per ordered reward.
 */
open class TransactionOrderDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), TransactionContract.TransactionOrderDetailsView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_transaction_order_details)
    }

    override lateinit var presenter: TransactionContract.TransactionOrderDetailsPresenter

    /**
     * Resolved from the context's container when the view is constructed.
     */
    private val dateFormatter: ClmDateFormatter = injector(context).instance()

    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(Pair<TransactionContract.TransactionOrderDetailsView, Fragment>(this, fragment)).instance()
        // Each item row uses transaction_details_item, whose labelText and valueText are filled by
        // bindView.
        findViewById<CLMListView>(R.id.orderItemsList).setLayout(R.layout.transaction_details_item)
    }

    override fun render(state: TransactionContract.TransactionOrderDetailsViewState) {
        // Nothing is drawn or cleared until the state holds an order.
        val order = state.order ?: return
        findViewById<CLMToolbar>(R.id.toolbar).setTitle(order.orderIdAndDate)
        findViewById<CLMLabel>(R.id.orderNumber).text = order.orderId.toString()
        findViewById<CLMLabel>(R.id.orderDate).text = dateFormatter.formatDateTime(order.date)
        findViewById<CLMLabel>(R.id.orderStatus).text = order.statusName
        findViewById<CLMLabel>(R.id.orderTotalPoints).text = order.totalPoints.toString()
        // size is taken once, when the Renderable is built, and bindView indexes the same items
        // list. For example, quantity 2, rewardName "Mug" and points 150 give the label "2 x Mug"
        // and the value "150".
        findViewById<CLMListView>(R.id.orderItemsList).render(object : Architecture.CLMListView.Renderable {
            override val size: Int = order.items.size

            override fun bindView(view: View, position: Int) {
                val item = order.items[position]
                view.findViewById<CLMLabel>(R.id.labelText).text = "${item.quantity} x ${item.rewardName}"
                view.findViewById<CLMLabel>(R.id.valueText).text = item.points.toString()
            }
        })
    }
}
