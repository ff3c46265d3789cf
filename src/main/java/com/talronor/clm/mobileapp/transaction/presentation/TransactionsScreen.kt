/*
 * A custom LinearLayout that lists transactions or orders and serves as the view half of
 * TransactionContract. init() sets up the collapsing-title behaviour and the toolbar search icon.
 * inject() then gets the presenter from the injector, passing this view and the fragment, reads
 * the item type from the fragment's arguments, and prepares the list through the injected
 * TransactionsRenderable. The presenter pushes each view state into render(), which refreshes the
 * filter count, both titles and the list rows.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.screen_transactions.view.*

open class TransactionsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CLMLinearLayout(context, attrs, defStyleAttr), TransactionContract.TransactionView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_transactions)
    }

    lateinit var mListener : AppBarLayout.OnOffsetChangedListener
    // Assigned only in inject(), so a filter or search tap before inject() throws
    // UninitializedPropertyAccessException.
    override lateinit var presenter: TransactionContract.TransactionPresenter

    protected val transactionsRenderable: TransactionsRenderable = injector(context).with(context).instance()
    // Starts as the transaction type and is replaced in inject(). Every reader falls back to the
    // transaction type when it is null.
    var itemType: Int? = TransactionContract.ITEM_TYPE_TRANSACTION

    override fun init() {
        super.init()
        initScreen()
    }

    protected open fun initScreen() {
        initTitle()
        initToolbar()
    }

    private fun setStatusBarHeight() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val extra = resources.getDimensionPixelSize(resourceId)
            appbar.layoutParams.height = appbar.layoutParams.height.plus(extra)
            appbar.setPadding(0, extra + 30, 0, 0);
        }
    }

    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(this to fragment).instance()
        // If the fragment has no arguments or no ARG_ADAPTER entry, the value is null and the
        // transaction type is used. A non-Int value makes the cast throw.
        itemType = fragment.arguments?.get(BaseFragment.ARG_ADAPTER) as Int? ?: TransactionContract.ITEM_TYPE_TRANSACTION

        transactionFilterSearchView.searchButton.visibility = View.GONE
        transactionFilterSearchView.filter.setOnClickListener {
            presenter.showDialog(itemType ?: TransactionContract.ITEM_TYPE_TRANSACTION)
        }

        // Runs after itemType is set because it copies itemType into the renderable.
        initTransactionsList()
    }

    override fun render(state: TransactionContract.TransactionViewState) {
        transactionFilterSearchView.setAmount(
            if (itemType != null && itemType!! == TransactionContract.ITEM_TYPE_ORDER) {
                state.ordersActiveFilter
            } else {
                state.transactionActiveFilter
            }
        )
        // With 5 transactions both titles read "<title> (5)", so the text stays the same when
        // initTitle swaps between them.
        transactionsTitle.text = context.getString(R.string.labels_cma_transaction_list_title) + " (" + state.transactions.size + ")"
        toolbar.setTitle(context.getString(R.string.labels_cma_transaction_list_title) + " (" + state.transactions.size + ")")

        renderTransactionsList(state)
        // Called after the renderable receives the new data, so the rows are redrawn from this
        // state.
        transactionList.notifyDataSetChanged()
    }

    open fun renderTransactionsList(state: TransactionContract.TransactionViewState)
        = transactionsRenderable.let {
        // The renderable holds the row data, and the anonymous Renderable below forwards each
        // bindView to it by position.
        it.setData(TransactionContract.TransactionRenderableData(
            state.transactions,
            state.defaultCurrencySymbol
        ) as SearchContract.SearchResultData)
        transactionList.render(object : Architecture.CLMListView.Renderable {
            // Read from the state on each access, so it always matches the data passed to setData
            // above.
            override val size: Int
                get() = state.transactions.size

            override fun bindView(view: View, position: Int) {
                it.bindView(view, position)
            }
        })
    }

    private fun initTransactionsList() {
        transactionsRenderable.itemType = itemType
        transactionsRenderable.initializeListView(transactionList)
    }

    private fun initToolbar() {
        toolbar.setOnSecondRightIconClick {
            // Sends the current item type so the presenter knows whether to search orders or
            // transactions.
            presenter.onSearchClicked(itemType ?: TransactionContract.ITEM_TYPE_TRANSACTION)
        }

        toolbar.setSecondRightCustomIcon(
            ContextCompat.getDrawable(context, com.talronor.clm.mobileapp.core.R.drawable.ic_search)
        )
    }

    // Swaps the large title for the toolbar title once the app bar is collapsed over it
    private fun initTitle() {
        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses. With an 80px title, an offset of -79 gives 1, so the large title fades out
        // and the toolbar title appears. At -78 the large title shows again.
        this.mListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if(verticalOffset + transactionsTitle.height <= 1 ){

                transactionsTitle.animate().alpha(0f)
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1f)
                toolbar.findViewById<View>(R.id.toolbar_title).visibility = View.VISIBLE
            }else{
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0f)
                toolbar.findViewById<View>(R.id.toolbar_title).visibility = View.INVISIBLE
                transactionsTitle.animate().alpha(1f)
            }
        }
        appbar.addOnOffsetChangedListener(mListener)
    }
}
