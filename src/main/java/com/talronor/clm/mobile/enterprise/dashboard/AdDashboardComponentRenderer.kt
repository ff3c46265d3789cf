/*
 * Shows one advert offer as a dashboard card and routes onward when the card is tapped. The
 * builder passes its router to the renderer. The renderer starts collapsed, and render either
 * collapses the card or expands it and fills the title, description and image from the offer.
 * Collapsing sets the height to 0, so an empty card takes no space.
 */
package com.talronor.clm.mobile.enterprise.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class AdDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<Offer> {
    val imageRenderer: ImageRenderer = view.context.injector()
        .with(view.context).instance()

    init {
        // The card stays hidden until render receives a non-null offer.
        changeVisibility(false)
    }

    override fun render(state: Offer?) {
        if(state == null)
            changeVisibility(false)
        else {
            changeVisibility(true)

            view.findViewById<CLMLabel>(R.id.adDashboardComponentTitle).text = state.name
            view.findViewById<CLMLabel>(R.id.adDashboardComponentDescription).text = state.description
            // Loads the offer's small image and falls back to the transaction module's placeholder
            // drawable.
            imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.adDashboardComponentImage), state.smallImageId, com.talronor.clm.mobileapp.transaction.R.drawable.placeholder)

            // The listener is replaced on each render, so a tap always routes with the latest
            // offer's code.
            view.findViewById<CardView>(R.id.adDashboardComponentCard).setOnClickListener {
                router.nextScreen(AdDashboardComponentController.Companion.AD_DASHBOARD_ROUTE(state.code))
            }
        }
    }

    private fun changeVisibility(visible: Boolean) {
        if(visible) setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        else setLayoutHeight(0)
    }

    private fun setLayoutHeight(height: Int){
        // The view must already have layout params here. Assigning them back below is what applies
        // the new height.
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    class AdComponentRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<Offer>, DashboardComponentContract.UsesRouter{
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<Offer> {
            // Throws DashboardRendererInitializationException when no router was set before build.
            return AdDashboardComponentRenderer(view, router ?: run { throw DashboardComponentContract.DashboardRendererInitializationException })
        }
    }

}
