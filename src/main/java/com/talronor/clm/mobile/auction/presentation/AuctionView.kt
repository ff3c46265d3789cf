/*
 * Custom CoordinatorLayout that shows the details of one auction. `inject` resolves the image
 * renderer and presenter through Kodein, scoped to the hosting fragment. `init` sets up the
 * toolbar and image header, wires the close and description taps, and finally resolves the time
 * formatter. `render` fills the fields from a state's auction, using objects from both steps, so
 * it needs `inject` and `init` to have run first.
 */
package com.talronor.clm.mobile.auction.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.AuctionContract.AuctionDetailsView
import com.talronor.clm.mobile.auction.AuctionContract.AuctionDetailsViewState
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.time.TimeLeftFormatter
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.appbar.setCollapsed
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlinx.android.synthetic.main.view_auction.view.*

class AuctionView : CoordinatorLayout, AuctionDetailsView {

  companion object {
    /**
     * The layout resource itself identifies this screen as a navigation destination.
     */
    val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.view_auction)
  }

  // The shorter constructors delegate to the three-argument one, which lets the view be built from
  // code or inflated from XML.
  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  // Assigned in `inject`. Calling `render` before that throws as soon as the header has a main
  // image.
  private lateinit var imageRenderer: ImageRenderer

  override lateinit var presenter: AuctionContract.AuctionPresenter
  // Assigned only at the end of `init`. Rendering an auction with an end date before `init` would
  // throw.
  lateinit var timeLeftFormatter: TimeLeftFormatter

  override fun inject(fragment: BaseFragment) {
    imageRenderer = context.injector().with(fragment).instance()
    // Passing the view together with the fragment as context lets the presenter binding receive
    // this exact view.
    presenter = context.injector().with(Pair(this, fragment)).instance()
  }

  override fun render(state: AuctionDetailsViewState) {
    // With a null auction nothing changes, so whatever was drawn before stays on screen.
    state.auction?.let { auction ->
      toolbar.setTitle(auction.name)

      imageHeader.mainImage?.let {
        // Uses the reward's first image. A missing reward, null list or empty list passes a null
        // image id to the renderer.
        imageRenderer.render(it, auction.reward?.images?.getOrNull(0)?.imageId)
      }

      title.text = auction.name

      // Only null hides the panel; an empty description still shows it.
      if (auction.description == null) {
        descriptionPanel.visibility = View.GONE
      } else {
        description.text = auction.description
        descriptionPanel.visibility = View.VISIBLE
      }

      // Shows the current highest bid followed by the points sign.
      price.text = ClmTextUtils.getNumberFormattedString(
          points = auction.currentMaxBid,
          pointsSign = context.getString(R.string.labels_cma_core_common_points_sign)
      )

      startingPrice.text = context.getString(
          R.string.labels_cma_auction_startingPrice,
          ClmTextUtils.getNumberFormattedString(
              points = auction.openingPrice,
              pointsSign = context.getString(R.string.labels_cma_core_common_points_sign)
          )
      )

      // A null end date leaves the time text as it was, not blank.
      auction.endDate?.let {
        time.text = context.getString(
            R.string.labels_cma_core_utils_format_ends,
            timeLeftFormatter.getTimeLeft(context, it)
        )
      }
    }
  }

  override fun init() {
    super.init()
    toolbar.setState(ToolbarContract.State.DEFAULT)
    toolbar.setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
    imageHeader.rightActionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_button_blue))
    imageHeader.partnerImage?.visibility = View.GONE
    imageHeader.leftActionImage.setAnimation(R.raw.animation_heart)
    toolbar.setLeftCustomAnimation(R.raw.animation_heart)
    // Both close controls, in the toolbar and in the header, lead to the same exit.
    toolbar.iconRightSecond?.setOnClickListener({ presenter.onExitClicked() })
    imageHeader.rightActionImage.setOnClickListener({ presenter.onExitClicked() })
    // Throws if the header has no main image.
    setCollapsed(appbar, imageHeader.mainImage!!, toolbar)
    // Toggles only the description text, so the panel stays visible and can be tapped again to
    // expand it.
    descriptionPanel.setOnClickListener {
      if(description.visibility == View.GONE){
        description.visibility = View.VISIBLE
      } else {
        description.visibility = View.GONE
      }
    }

    timeLeftFormatter = context.injector().kodein.instance()
  }
}
