/*
 * Custom layout view that shows the auctions list under a titled toolbar. inject must run before
 * any click is handled, because it builds the presenter from this view and its fragment and binds
 * the list view to the renderable. Each render stores the auctions in that renderable and redraws
 * the list through a wrapper that maps a tapped row back to an auction code.
 */
package com.talronor.clm.mobile.auction.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class AuctionListScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AuctionContract.AuctionsListView {

    private val dateFormatter = context.injector().instance<ClmDateFormatter>()
    override lateinit var presenter: AuctionContract.AuctionsListPresenter
    /**
     * Obtained from the injector with this view's context, and it receives the list data on every
     * render.
     */
    protected val auctionsRenderable: AuctionsRenderable = context.injector().with(context).instance()

    override fun init() {
        super<AuctionContract.AuctionsListView>.init()
        val toolbar: ToolbarContract.View = findViewById<CLMToolbar>(R.id.toolbar)
        toolbar.setTitle(resources.getString(R.string.labels_cma_auction_title))
    }

    private fun initAuctionsList() {
        auctionsRenderable.initializeListView(findViewById(R.id.auctionList))
    }

    override fun render(state: AuctionContract.AuctionsListViewState) {
        auctionsRenderable.setData(AuctionContract.AuctionRenderableData(state.auctions))
        findViewById<CLMListView>(R.id.auctionList)
            .render(object : Architecture.CLMListView.Renderable by auctionsRenderable {
                // The position indexes the auctions of the state passed to this render, so a tap
                // on row 2 opens state.auctions[2].code. Every other renderable call is delegated
                // to auctionsRenderable.
                override fun onItemClick(item: View, position: Int) = presenter.goToAuctionDetails(state.auctions[position].code)
            })
    }

    override fun inject(fragment: BaseFragment) {
        presenter = context.injector()
            .with { Pair<AuctionContract.AuctionsListView, Fragment>(this, fragment) }
            .instance<AuctionContract.AuctionsListPresenter>()
        initAuctionsList()
    }

    companion object {
        /**
         * Navigation point tied to the auction list layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_auction_list)
    }
}
