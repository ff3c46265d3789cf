/*
 * Draws the promotions dashboard card from a view state. It either collapses the card or fills a
 * list with one row per promotion. Each row shows a title, an optional end date, the first image
 * and a nested list of condition progress trackers. Collaborators are resolved from the injector
 * at construction, and the outer list's item layout is set in init before any render call.
 * Clicking a promotion, or any row of its nested list, routes by that promotion's externalName.
 * The nested builder requires a router before it will build.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController.Companion.PROMOTION_DASHBOARD_ROUTE
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController.Companion.PromotionsDashboardComponentViewState
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.view.RenderableWrapper
import com.talronor.clm.mobile.cloud.presentation.CloudProgressTrackerRenderable
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class PromotionsDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<PromotionsDashboardComponentViewState> {

    /**
     * The image renderer is resolved with the view's context passed to the injector as the factory
     * argument.
     */
    val imageRenderer: ImageRenderer = view.context.injector().with(view.context)
        .instance()
    protected val dateFormatter = view.context.injector().instance<ClmDateFormatter>()
    val useCase = view.context.injector().instance<CloudPromotionsContract.CloudPromotionUseCase>()

    /**
     * The list layout has to be set before render fills the list, so init runs initList once at
     * construction.
     */
    init {
        initList()
    }

    private fun changeVisibility(visible: Boolean) {
        if (visible)
            view.findViewById<LinearLayout>(R.id.mainLayout).visibility = View.VISIBLE
        else
            view.findViewById<LinearLayout>(R.id.mainLayout).visibility = View.GONE
    }

    private fun initList() {
        view.findViewById<CLMListView>(R.id.promotionsDashboardComponentList).setLayout(R.layout.view_cloud_promotions_item, R.layout.view_cloud_promotions_item)
    }

    override fun render(state: PromotionsDashboardComponentViewState?) {
        ClmLogger.log("show renderer")
        // A null state, null promotions or an empty list all take the else branch and collapse the
        // card.
        if (state?.promotions?.isNotEmpty() == true) {
            // Full-width, wrap-content params undo the zero size applied the last time the card
            // was hidden.
            view.findViewById<LinearLayout>(R.id.mainLayout).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<LinearLayout>(R.id.mainLayout).visibility = View.VISIBLE
            val promotions = state.promotions as List<CloudPromotion>
            ClmLogger.log("ILOSC  ${promotions.size}")
            view.findViewById<CLMListView>(R.id.promotionsDashboardComponentList).render(object : Architecture.CLMListView.Renderable {
                override val size: Int = if (promotions.isEmpty()) 0 else promotions.size

                // Inside bindView, the parameter named view shadows the renderer's view, so every
                // lookup here targets the row, not the card.
                override fun bindView(view: View, position: Int) {
                    with(promotions[position]) {
                        view.findViewById<CLMLabel>(R.id.itemTitle).text = externalName
                        // With no cumulative period end date, the end time, its divider and its
                        // label are hidden; otherwise only the formatted date is set.
                        if (this?.conditionDetails?.cumulativePeriodEndDate == null) {
                            view.findViewById<CLMLabel>(R.id.itemEndTime).visibility = View.GONE
                            view.findViewById<View>(R.id.dateDivider).visibility = View.GONE
                            view.findViewById<CLMLabel>(R.id.endDateLabel).visibility = View.GONE

                        } else {
                            view.findViewById<CLMLabel>(R.id.itemEndTime).text = dateFormatter.formatDate(this.conditionDetails?.cumulativePeriodEndDate)
                        }

                        // Only the first image is used; an empty images list yields null, which
                        // the string template turns into the text "null".
                        val img = images.getOrNull(0)
                        imageRenderer.render(
                            imageView = view.findViewById<CLMTintableImageView>(R.id.itemImage),
                            url = "$img",
                            errorDrawable = R.drawable.placeholder
                        )
                        view.findViewById<CLMListView>(R.id.itemProgressList).setLayout(R.layout.view_cloud_promotion_progress_item)
                        this.conditionDetails?.conditions?.expressions?.let {
                            ClmLogger.log("PROMO123 ILOSC expressions  ${it.size}")

                            // The nested list is sized to fit every expression row. For example, 3
                            // expressions with a progress_tracker_item_height of 48.7px truncate
                            // to 48, giving a height of 144px. If expressions is null, the height
                            // is left unchanged.
                            view.findViewById<CLMListView>(R.id.itemProgressList).layoutParams.height = it.size * view.context.resources.getDimension(R.dimen.progress_tracker_item_height).toInt()
                        }

                        // This captures the outer row index, because the nested onItemClick's own
                        // position parameter shadows it and refers to a progress row.
                        val parentPosition = position
                        view.findViewById<CLMListView>(R.id.itemProgressList).render(
                            object : RenderableWrapper(
                                CloudProgressTrackerRenderable(
                                    CloudProgressTrackerRenderable.Companion.ProgressTrackerRenderableData(
                                        expressionsPromotionList = this.conditionDetails?.conditions?.expressions,
                                        operatorName = this.conditionDetails?.conditions?.operatorName ?: ""
                                    )
                                )
                            ) {
                                // A click on any progress row opens the same route as a click on
                                // the promotion itself.
                                override fun onItemClick(item: View, position: Int) {
                                    router.nextScreen(PROMOTION_DASHBOARD_ROUTE(promotions[parentPosition].externalName))
                                }
                            }
                        )
                    }
                }

                override fun onItemClick(item: View, position: Int) {
                    router.nextScreen(PROMOTION_DASHBOARD_ROUTE(promotions[position].externalName))
                }
            })
        } else {
            // Zero-size params together with GONE make the card take no space in the dashboard.
            view.findViewById<LinearLayout>(R.id.mainLayout).layoutParams = LinearLayout.LayoutParams(0, 0)
            view.findViewById<LinearLayout>(R.id.mainLayout).visibility = View.GONE
        }
    }

    /**
     * The router is assigned after construction through UsesRouter. build reads it into a local
     * val so that the non-null value is passed on.
     */
    class PromotionsComponentRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<PromotionsDashboardComponentViewState>, DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<PromotionsDashboardComponentViewState> {
            // If no router has been set, building fails with
            // DashboardRendererInitializationException instead of producing a renderer that cannot
            // navigate.
            val router = router ?: throw DashboardComponentContract.DashboardRendererInitializationException
            return PromotionsDashboardComponentRenderer(view, router)
        }

    }

}
