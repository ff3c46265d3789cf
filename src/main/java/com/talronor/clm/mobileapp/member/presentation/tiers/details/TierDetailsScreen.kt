/*
 * A custom coordinator layout that shows one loyalty tier's details. The presenter pushes a view
 * state into render, which fills the toolbar title, name, collapsible description and header
 * image, then a list of other tiers and a numbered list of expandable benefits. init prepares both
 * lists' item layouts and links the app bar to the header. inject obtains the image renderer and
 * presenter from the Kodein injector and sets up the close icons. inject must run before any
 * render that draws an image, because imageRenderer is lateinit and reading it earlier throws.
 */
package com.talronor.clm.mobileapp.member.presentation.tiers.details

import android.content.Context
import androidx.fragment.app.Fragment
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMImageHeader
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.appbar.setCollapsed
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMCoordinatorLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

class TierDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CLMCoordinatorLayout(context, attrs, defStyleAttr), TierContract.TierDetailsView {

    /**
     * Assigned only in inject, scoped to the hosting fragment; used for the header image and for
     * benefit images.
     */
    private lateinit var imageRenderer: ImageRenderer

    /**
     * Holds the last tier received in a state; it stays uninitialized until a state with a
     * non-null tier arrives.
     */
    lateinit var tier: TierDataContract.TierAssignedSchema

    override lateinit var presenter: TierContract.TierDetailsPresenter

    lateinit var styleResolver: CLMResourcesResolver

    /**
     * Clicks on the header's right image and on the toolbar's second right icon form one stream,
     * so the presenter reacts the same way to either close icon.
     */
    override fun rightActionImageClicks(): Observable<Any> = Observable.merge(
            RxView.clicks(findViewById<CLMImageHeader>(R.id.tierDetailsHeader).rightActionImage),
            RxView.clicks(findViewById<CLMToolbar>(R.id.toolbar).iconRightSecond!!)
    )

    override fun render(state: TierContract.TierDetailsViewState) {
        // The cached tier is replaced only when the state carries one, so a state without a tier
        // keeps the previous value.
        state.tier?.let { tier = it }

        renderTierInformation(state)
    }

    private fun renderTierInformation(state: TierContract.TierDetailsViewState) {
        // With no tier, the title is set to an empty string rather than left unchanged.
        findViewById<CLMToolbar>(R.id.toolbar).setTitle(state.tier?.name ?: "", null)

        state.tier?.name?.let {
            findViewById<CLMLabel>(R.id.tierDetailsName).setTextIfNotSame(it)
        }
        setDescriptionTier(state)
        // The header image is drawn only when the tier, its imageId and the header's mainImage are
        // all non-null.
        state.tier?.imageId?.let { imageId ->
            val mainImage = findViewById<CLMImageHeader>(R.id.tierDetailsHeader).mainImage
            mainImage?.let { imageRenderer.render(it, imageId) }
        }
        // The section and its divider are only ever made visible here, never hidden, so after one
        // non-empty render they stay visible even if a later state has no tiers.
        if (state.tiers.isNotEmpty()) {
            renderMoreList(state.tiers)
            findViewById<ConstraintLayout>(R.id.tierDetailsMoreContent).visibility = View.VISIBLE
            findViewById<CLMTintableImageView>(R.id.tierDetailsDivider2).visibility = View.VISIBLE
        }
        // renderBenefits makes its own section visible, so an empty list leaves that section in
        // its layout-defined visibility.
        if (state.benefits.isNotEmpty()) {
            renderBenefits(state.benefits)
        }
    }

    /**
     * The label receives the tier name, falling back to empty. The description block appears only
     * when a description exists.
     */
    fun setDescriptionTier(state: TierContract.TierDetailsViewState) {
        findViewById<CLMLabel>(R.id.tierDetailsDescriptionLabel).setTextIfNotSame(state.tier?.name ?: "")

        state.tier?.description?.let { description ->
            findViewById<ConstraintLayout>(R.id.tierDetailsDescriptionContent).visibility = View.VISIBLE
            findViewById<CLMTintableImageView>(R.id.tierDetailsDivider).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.tierDetailsDescription).setTextIfNotSame(description)
            // Each render sets a new listener, replacing the old one. A checked toggle means the
            // text is hidden. A click while checked unchecks it and shows the text, and a click
            // while unchecked checks it and hides the text.
            findViewById<RelativeLayout>(R.id.tierDetailsDescriptionButton).setOnClickListener {
                if (findViewById<ToggleButton>(R.id.tierDetailsDescriptionToggle).isChecked) {
                    findViewById<ToggleButton>(R.id.tierDetailsDescriptionToggle).isChecked = false
                    findViewById<CLMLabel>(R.id.tierDetailsDescription).visibility = View.VISIBLE
                } else {
                    findViewById<ToggleButton>(R.id.tierDetailsDescriptionToggle).isChecked = true
                    findViewById<CLMLabel>(R.id.tierDetailsDescription).visibility = View.GONE
                }
            }
        }
    }

    private fun renderMoreList(moreList: List<TierDataContract.TierAssignedSchema>) {
        findViewById<CLMListView>(R.id.tierDetailsMoreListView).render(object : Architecture.CLMListView.Renderable {
            // The size is captured once from the list passed in; a new list needs a new render
            // call.
            override var size = moreList.size

            override fun bindView(view: View, position: Int) {
                val item = moreList[position]
                // the card item keeps a title and an image as itemName and itemImageId; it has no arrow
                val cardItem = CLMCardItem(itemName = item.name.orEmpty(),
                        itemImageId = if (item.imageId.isNullOrEmpty()) {
                            null
                        } else {
                            item.imageId
                        })

                view.findViewById<CLMCardItemView>(R.id.tierItem).render(cardItem)
            }

            override fun onItemClick(item: View, position: Int) {
                val tiers = moreList[position]
                // Items without a code ignore clicks; otherwise the code goes to the presenter.
                tiers.code?.let {
                    presenter.toTierOnMoreForYouDetails(it)
                }
            }
        })
    }

    private fun renderBenefits(benefits: List<TierDataContract.TierBenefit>) {
        findViewById<ConstraintLayout>(R.id.benefitsMoreContent).visibility = View.VISIBLE
        findViewById<CLMListView>(R.id.benefitsMoreListView).render(object : Architecture.CLMListView.Renderable {
            override val size = benefits.size

            override fun bindView(view: View, position: Int) {
                val benefit = benefits[position]
                // Numbering is one-based. Position 0 shows "1. " followed by the benefit's
                // externalName.
                view.findViewById<CLMLabel>(R.id.benefitTitleLabel).text = (position + 1).toString() + ". " + benefit.externalName
                view.findViewById<CLMLabel>(R.id.benefitDescription).text = benefit.externalDescription

                // The listener is set on every bind, replacing any listener from an earlier bind
                // of the same row view. Each click flips the toggle and then shows or hides the
                // description to match the new state.
                view.findViewById<CLMConstraintLayout>(R.id.benefitTitleLayout).setOnClickListener {
                    view.findViewById<ToggleButton>(R.id.benefitDescriptionToggle).isChecked = !view.findViewById<ToggleButton>(R.id.benefitDescriptionToggle).isChecked

                    if (view.findViewById<ToggleButton>(R.id.benefitDescriptionToggle).isChecked) {
                        view.findViewById<CLMLinearLayout>(R.id.descriptionLayout).visibility = View.VISIBLE
                        // Mobile images take precedence over generic images
                        if (!benefit.mobileImages.isNullOrEmpty()) {
                            view.findViewById<CLMTintableImageView>(R.id.benefitImage).visibility = View.VISIBLE
                            // Only the first mobile image is drawn, without centre cropping.
                            imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.benefitImage), benefit.mobileImages[0], centerCrop = false)
                        } else {
                            if (!benefit.images.isNullOrEmpty()) {
                                view.findViewById<CLMTintableImageView>(R.id.benefitImage).visibility = View.VISIBLE
                                // Generic images are used only when there are no mobile images,
                                // again taking just the first.
                                imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.benefitImage), benefit.images[0], centerCrop = false)
                            } else {
                                // With neither image list, the image view is hidden so the
                                // description shows text only.
                                view.findViewById<CLMTintableImageView>(R.id.benefitImage).visibility = View.GONE
                            }
                        }
                    } else {
                        // Collapsing hides the whole description layout; the image's own
                        // visibility is left as it was.
                        view.findViewById<CLMLinearLayout>(R.id.descriptionLayout).visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Item layouts are assigned here, so both lists are ready before the first render binds rows.
     */
    override fun init() {
        super.init()

        findViewById<CLMListView>(R.id.tierDetailsMoreListView).setLayout(R.layout.more_tier_item)
        findViewById<CLMListView>(R.id.tierDetailsMoreListView).changeLayoutManagerToLinear(0)
        findViewById<CLMListView>(R.id.benefitsMoreListView).setLayout(R.layout.item_benefit)

        // The resolver comes from the context's injector, not the fragment-scoped one used in
        // inject.
        styleResolver = context.injector().instance<CLMResourcesResolver>()
        // Collapsing behaviour is wired only when the header exposes a main image, because
        // setCollapsed needs a non-null image view.
        if (findViewById<CLMImageHeader>(R.id.tierDetailsHeader).mainImage != null) {
            setCollapsed(findViewById<AppBarLayout>(R.id.tierDetailsAppBar),
                    findViewById<CLMImageHeader>(R.id.tierDetailsHeader).mainImage!!,
                    findViewById<CLMToolbar>(R.id.toolbar))
        }
    }

    /**
     * The image renderer is bound to the fragment, and the presenter is built from the pair of
     * this view and the fragment. Both become usable only after this call.
     */
    override fun inject(fragment: BaseFragment) {
        imageRenderer = context.injector().with(fragment).instance()
        presenter = context.injector().with(Pair<TierContract.TierDetailsView, Fragment>(this, fragment)).instance()
        findViewById<CLMToolbar>(R.id.toolbar).state = ToolbarContract.State.DEFAULT

        // The same close drawable goes on the toolbar's second icon and the header's right image,
        // matching the two sources merged in rightActionImageClicks.
        findViewById<CLMToolbar>(R.id.toolbar).setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        findViewById<CLMImageHeader>(R.id.tierDetailsHeader).rightActionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
        // The partner image may be absent, so it is hidden only if present; the left action image
        // is always hidden.
        findViewById<CLMImageHeader>(R.id.tierDetailsHeader).partnerImage?.visibility = View.GONE
        findViewById<CLMImageHeader>(R.id.tierDetailsHeader).leftActionImage.visibility = View.GONE
    }


    companion object {
        /**
         * Navigation entry point that identifies this screen by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_tier_details)
    }
}
