/*
 * Shows a list of cloud transactions or orders, with a filter control and an app-bar title that
 * switches between two labels as it collapses. inject gets the presenter from the injector, using
 * this view and the hosting fragment. It also reads the item type from the fragment arguments,
 * wires the filter button to the presenter and hands the list view to the injected renderable.
 * render then pushes each view state into the filter count, both titles and the list. init calls
 * initScreen, which installs the app-bar offset listener.
 */
package com.talronor.clm.mobile.cloud.transaction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.cloud_screen_transactions.view.*

open class CloudTransactionsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CLMLinearLayout(context, attrs, defStyleAttr), CloudTransactionContract.CloudTransactionView {

    // Assigned only in inject; because it is lateinit, reading it earlier throws.
    override lateinit var presenter: CloudTransactionContract.CloudTransactionPresenter

    lateinit var mListener: AppBarLayout.OnOffsetChangedListener

    // Resolved when the view is constructed, so it exists before inject or init run.
    protected val transactionsRenderable: CloudTransactionsRenderable =
        injector(context).with(context).instance()

    // Starts as the transaction type until inject replaces it from the fragment arguments.
    var itemType: Int? = TransactionContract.ITEM_TYPE_TRANSACTION

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_transactions)
    }

    override fun inject(fragment: BaseFragment) {
        injector(context).let {
            presenter = it.with(Pair<CloudTransactionContract.CloudTransactionView, Fragment>(this, fragment)).instance()
        }
        // A missing or null argument falls back to the transaction type; a non-Int value makes the
        // cast throw.
        itemType = fragment.arguments?.get(BaseFragment.ARG_ADAPTER) as Int?
            ?: TransactionContract.ITEM_TYPE_TRANSACTION

        transactionFilterSearchView.searchButton.visibility = View.GONE
        // The lambda reads itemType when clicked, so it uses the value resolved above.
        transactionFilterSearchView.filter.setOnClickListener { presenter.showDialog(itemType ?: TransactionContract.ITEM_TYPE_TRANSACTION) }

        // Must come after itemType is set, so the renderable receives the resolved type.
        initTransactionsList()
    }

    override fun render(state: CloudTransactionContract.CloudTransactionViewState) {
        // Only the order type shows the orders filter count; any other type, including null, shows
        // the transaction count.
        transactionFilterSearchView.setAmount(
            if (itemType != null && itemType == TransactionContract.ITEM_TYPE_ORDER) state.ordersActiveFilter
            else state.transactionActiveFilter
        )
        // With 3 transactions, both titles read as the title string followed by " (3)", so the two
        // labels swapped by the collapse listener match.
        transactionsTitle.text =  context.getString(R.string.labels_cma_transaction_list_title) + " (" + state.transactions.size + ")"
        toolbar.setTitle(context.getString(R.string.labels_cma_transaction_list_title) + " (" + state.transactions.size + ")")
        renderTransactionsList(state)
    }

    // Open, so a subclass that overrides it without calling super skips the title listener.
    protected open fun initScreen() {
        initTitle()
        initToolbar()
    }

    private fun setStatusBarHeight() {
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, so no height or padding change
        // happens then.
        if (statusBarHeightId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
            appbar.layoutParams.height += statusBarHeight

            appbar.setPadding(0, statusBarHeight + 30, 0, 0)
        }
    }

    // Wraps the state's transactions in renderable data and lets the list draw them; subclasses
    // may override it.
    open fun renderTransactionsList(state: CloudTransactionContract.CloudTransactionViewState) {
        transactionsRenderable.setData(CloudTransactionContract.CloudTransactionRenderableData(state.transactions))
        transactionList.render(transactionsRenderable)
    }

    private fun initTransactionsList() {
        transactionsRenderable.itemType = itemType
        transactionsRenderable.initializeListView(transactionList)
    }

    // Cross-fades the large title and the toolbar title as the app bar collapses.
    private fun initTitle() {
        mListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (transactionsTitle.height + verticalOffset <= 1) {
                transactionsTitle.animate().alpha(0f)
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1f)
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).visibility = View.VISIBLE
            } else {
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0f)
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).visibility = View.INVISIBLE
                transactionsTitle.animate().alpha(1f)
            }
        }
        appbar.addOnOffsetChangedListener(mListener)
    }

    private fun initToolbar() {
    }

    override fun init() {
        super.init()
        initScreen()
    }
}
