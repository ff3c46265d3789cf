/*
 * Android view that shows the offer list and hands user actions to its presenter. inject must run
 * before any render or click, because presenter is lateinit and is set only there. inject also
 * sets the row layout and wires the filter and search buttons. Each render then updates the
 * active-filter badge and replaces the list with cards built from the state's offer pairs.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMFilterSearchView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The offers list: one card per offer, with the filter and search bar above it.
 */
open class OfferScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), OfferContract.OfferView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_offers)
    }

    override lateinit var presenter: OfferContract.OfferPresenter

    override fun inject(fragment: BaseFragment) {
        // The presenter comes from the injector with this view and its fragment as the factory
        // argument, so the presenter is tied to this screen.
        presenter = injector(context).with(Pair<OfferContract.OfferView, Fragment>(this, fragment)).instance()
        // Every row of the list is inflated from the dashboard card layout.
        findViewById<CLMListView>(R.id.offersList).setLayout(R.layout.item_offers_dashboard_component)
        findViewById<CLMFilterSearchView>(R.id.offersFilterSearchView).apply {
            filter.setOnClickListener { presenter.showFilter() }
            searchButton.setOnClickListener { presenter.onSearchClicked() }
        }
    }

    override fun render(state: OfferContract.OfferViewState) {
        findViewById<CLMFilterSearchView>(R.id.offersFilterSearchView).setAmount(state.filterCount)
        // Only the first element of each pair is read, and any pair whose first element is not an
        // Offer is dropped. For example, three pairs where one holds null give two cards.
        val offers = state.offers.mapNotNull { it.first as? Offer }
        // Each render replaces the list with a new renderable. A card tap sends the offer code in
        // the first slot of the triple and leaves the other two slots null.
        findViewById<CLMListView>(R.id.offersList).render(OffersRenderable(offers) { offer ->
            presenter.toDetails(Triple(offer.code, null, null))
        })
    }
}
