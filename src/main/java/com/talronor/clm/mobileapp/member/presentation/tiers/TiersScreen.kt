/*
 * A LinearLayout screen that shows a header and a list of tiers, marking the member's current
 * tier. inject must run before render or any item tap, because it sets the lateinit presenter and
 * image renderer they use. init prepares the list item layout and the collapsing title. render
 * then fills the header and rebinds the whole list from the state, and tapping a row sends that
 * tier's code through the presenter.
 */
package com.talronor.clm.mobileapp.member.presentation.tiers

import android.content.Context
import androidx.fragment.app.Fragment
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout

class TiersScreen @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
        TierContract.TiersView {

    /**
     * Set in inject; binding a row before inject has run throws, because bindView uses it.
     */
    lateinit var imageRenderer: ImageRenderer

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(layoutId = R.layout.screen_tiers)
    }
    /**
     * Read once at construction and shared by the large title label and the collapsed toolbar
     * title.
     */
    private var title = context.getString(R.string.labels_cma_tiers_label)
    override lateinit var presenter: TierContract.TiersPresenter

    override fun inject(fragment: BaseFragment) {
        super<TierContract.TiersView>.inject(fragment)
        // The presenter is resolved with this view and the hosting fragment as its injection
        // arguments.
        presenter = injector(context).with(Pair<TierContract.TiersView, Fragment>(this, fragment)).instance()
        imageRenderer = injector(context).with(fragment).instance()
    }

    override fun render(state: TierContract.TiersViewState) {
        renderHeaderItem(state)
        renderItem(state.tiers, state.currentTier)
    }


    private fun renderHeaderItem(state: TierContract.TiersViewState) {
        // A blank header value skips the assignment, so the label keeps its previous text instead
        // of being cleared.
        if (!state.titleHeader.isBlank())
            findViewById<CLMLabel>(R.id.tierHeaderTitle).text = state.titleHeader
        if (!state.descriptionHeader.isBlank())
            findViewById<CLMLabel>(R.id.tierHeaderDescription).text = state.descriptionHeader
    }


    private fun renderItem(tiers: List<TierDataContract.TierAssignedSchema>, currentItem: TierDataContract.CurrentTierRecognition?) {
        // Each render hands the list a new Renderable that captures this tiers list and current
        // tier, with size fixed when it is built.
        findViewById<CLMListView>(R.id.listTier).render(object : Architecture.CLMListView.Renderable {
            override val size: Int = tiers.size

            override fun bindView(view: View, position: Int) {
                val tierItem = tiers[position]
                view.findViewById<CLMLabel>(R.id.tierTitle).text = tierItem.name
                val resolver = injector(context).instance<CLMResourcesResolver>()
                val tintableImageView = view.findViewById<CLMTintableImageView>(R.id.tierImage)
                // Every row's image is rendered here, before the highlight branch runs.
                imageRenderer.render(tintableImageView, tierItem.imageId)
                // With no current tier neither branch runs, so a reused row keeps the styling from
                // its previous binding.
                if (currentItem != null) {
                    // Rows match on code. The matching row gets the primary card color, onPrimary
                    // title color and a visible selected label. Every other row is reset to the
                    // surface color and the plain title style.
                    if (currentItem.code == tierItem.code) {
                        view.findViewById<CLMLabel>(R.id.tierSelectedText).visibility = View.VISIBLE
                        view.findViewById<CLMLabel>(R.id.tierSelectedText).setLabelColor(resolver.resolveColor(context.getString(R.string.styles_color_onPrimary)))
                        view.findViewById<CLMLabel>(R.id.tierTitle).setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_VARIANT)
                        view.findViewById<CLMLabel>(R.id.tierTitle).setLabelColor(resolver.resolveColor(context.getString(R.string.styles_color_onPrimary)))
                        view.findViewById<androidx.cardview.widget.CardView>(R.id.tierCardView).setCardBackgroundColor(resolver.resolveColor(context.getString(R.string.styles_color_primary)))
                    } else {
                        // INVISIBLE rather than GONE keeps the label's space in unselected rows.
                        view.findViewById<CLMLabel>(R.id.tierSelectedText).visibility = View.INVISIBLE
                        view.findViewById<CLMLabel>(R.id.tierTitle).setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY)
                        imageRenderer.render(tintableImageView, tierItem.imageId)
                        view.findViewById<androidx.cardview.widget.CardView>(R.id.tierCardView).setCardBackgroundColor(resolver.resolveColor(context.getString(R.string.styles_color_surface)))
                    }
                }
            }

            override fun onItemClick(item: View, position: Int) {
                // A tier with a null code navigates with an empty string.
                presenter.toDetails(tiers[position].code ?: "")
            }

        })
    }

    override fun init() {
        super<TierContract.TiersView>.init()
        initTitle()
        findViewById<CLMListView>(R.id.listTier).setLayout(R.layout.tier_list_item_tier)
        findViewById<CLMListView>(R.id.listTier).setHasStableIds(true)
    }



    private fun initTitle() {
        findViewById<CLMLabel>(R.id.tiersTitle).text = title
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. With a title height of 120 and an offset of -100, the sum is 20, so the large
        // title fades in and the toolbar title is hidden. At -119 the sum is 1, so the toolbar
        // takes over the title.
        val appBbarListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            when (findViewById<CLMLabel>(R.id.tiersTitle).height + offset > 1) {
                true -> {
                    findViewById<CLMToolbar>(R.id.tiersToolbar).findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0F)
                    // Clearing the toolbar title keeps it from repeating the text of the large
                    // label.
                    findViewById<CLMToolbar>(R.id.tiersToolbar).setTitle("")
                    findViewById<CLMLabel>(R.id.tiersTitle).animate().alpha(1F)

                }
                false -> {
                    findViewById<CLMLabel>(R.id.tiersTitle).animate().alpha(0F)
                    findViewById<CLMToolbar>(R.id.tiersToolbar).findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1F)
                    findViewById<CLMToolbar>(R.id.tiersToolbar).setTitle(title)
                }
            }
        }
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(appBbarListener)
    }
}
