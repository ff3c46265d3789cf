/*
 * Renders the cloud dashboard header: the greeting, the tier line, the main points balance and an
 * optional second balance row, and it also tracks whether the app bar is collapsed. The dashboard
 * calls render with a CloudHeaderDashboardModel. render does nothing unless a customer is present
 * and the user is logged in; otherwise it fills labels found under the component view.
 * renderMainPointBalance picks the balance for the main row and returns the rest, which render
 * hands to renderExtentPointBalance only when exactly one is left. The nested builder creates the
 * renderer once the global view and the router are set.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.isHideButton
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class CloudHeaderDashboardComponentRenderer(
    val view: View,
    val globalView: View,
    val router: Architecture.Router
) :
    DashboardComponentContract.DashboardComponentRenderer<CloudHeaderDashboardModel>,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Set on every render that gets past the early return: the balances left after the main one is
     * removed. Reading it before the first such render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBalances: List<CloudBalance>

    /**
     * Becomes false when the app bar is fully collapsed, and true again only when it is fully
     * expanded after that.
     */
    private var expanded = true
    private val imageRenderer: ImageRenderer =
        view.context.injector().with(view.context).instance()
    private val dateFormatter: ClmDateFormatter = view.context.injector().instance()
    private val userUseCase: UserContract.UserUseCase = view.context.injector().instance()
    private var firstName = ""
    private var lastName = ""

    /**
     * Runs between the injected fields and the label lookups below, because Kotlin runs
     * initializers in declaration order. The register view is optional in the layout, so the null
     * check skips layouts that lack it.
     */
    init {
        // The register entry is hidden when enrollment is switched off in resources
        if (view.findViewById<View>(R.id.register) != null) {
            if (view.context.resources?.getBoolean(com.talronor.clm.mobileapp.walkthrough.R.bool.isShowEnrollment) == false) {
                view.findViewById<View>(R.id.register).visibility = GONE
            } else {
                view.findViewById<View>(R.id.register).visibility = VISIBLE
            }
        }
    }

    private val headerDashboardCustomerPoints: CLMLabel =
        view.findViewById(R.id.headerDashboardCustomerPoints)
    private val headerDashboardCustomerPointsType: CLMLabel =
        view.findViewById(R.id.headerDashboardCustomerPointsType)
    private val headerDashboardCustomerPointsDelay: CLMLabel =
        view.findViewById(R.id.headerDashboardCustomerPointsDelay)

    /**
     * Does nothing for a null state, the controller's NO_CUSTOMER marker or a logged-out user, so
     * the labels keep the values of the previous render.
     */
    override fun render(state: CloudHeaderDashboardModel?) {
        if (state == null || state.customer == CloudHeaderDashboardComponentController.NO_CUSTOMER || !userUseCase.isLoggedIn()) {
            return
        }
        // Assumes any real customer here is a CloudCustomerDetails, because the cast throws
        // otherwise. Missing names become empty strings in the greeting.
        firstName = (state.customer as CloudCustomerDetails).profileData?.firstName?.toString() ?: ""
        lastName = (state.customer as CloudCustomerDetails).profileData?.lastName?.toString() ?: ""

        view.findViewById<CLMLabel>(R.id.headerDashboardCustomerName).apply {
            text = view.context.getString(
                R.string.labels_cloud_dashboard_hello_format_name,
                firstName,
                lastName
            )
        }

        setPointsText(state)
        view.findViewById<CLMRelativeLayout>(R.id.layoutSeeMoreDetailsPoints).setOnClickListener {
            router.nextScreen(POINT_DETAILS_ROUTE)
        }
        if (!state.isHideTiers) {
            renderTierInformation(state)
        }
        // isHideButton decides from the balances alone whether the see-more-points row shows, so
        // the click listener set above can sit on a hidden row.
        if (isHideButton(state.balances)) {
            view.findViewById<CLMRelativeLayout>(R.id.layoutSeeMoreDetailsPoints).visibility =
                GONE
        } else {
            view.findViewById<CLMRelativeLayout>(R.id.layoutSeeMoreDetailsPoints).visibility =
                VISIBLE
        }
        viewBalances = renderMainPointBalance(state)
        // The bonus row is filled only when exactly one balance remains. With none or several
        // left, render does not touch it.
        if (viewBalances.size == 1) {
            renderExtentPointBalance(viewBalances)
        }
    }


    /**
     * Example: an offset of -240 with a totalScrollRange of 240 gives a percentage of 1, so the
     * bar counts as collapsed. An offset of -120 gives 0.5, which leaves the state as it is.
     */
    override fun onOffsetChanged(appBar: AppBarLayout, offset: Int) {
        val maxScroll = appBar.totalScrollRange
        val percentage = abs(offset).toFloat() / maxScroll.toFloat()

        if (percentage == 1f) {
            expanded = false
        } else if (percentage == 0F && !expanded) {
            expanded = true
        }
    }

    /**
     * Leaves the tier label untouched when there is no tier. The expiration date is read by
     * casting the tier to CloudTier.
     */
    private fun renderTierInformation(state: CloudHeaderDashboardModel) {
        if (state.tier.value != null) {
            val formattedExpirationDate =
                dateFormatter.formatDate((state.tier.value as CloudTier?)?.expirationDate)
            val tierName = (state.tier.value as TierDataContract.Tier?)?.name.orEmpty()

            // A non-blank date gives the tier name followed by the formatted "till" string, for
            // example the name plus the localized text holding the formatted date. A blank date
            // gives only the name.
            if (formattedExpirationDate.isNotBlank()) {
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerTier).apply {
                    text =
                        "$tierName ${
                            view.context.getString(
                                R.string.labels_cma_tier_current_date_till,
                                formattedExpirationDate
                            )
                        }"
                }
            } else {
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerTier).apply {
                    text = tierName
                }
            }
        }
    }



    private fun setPointsText(state: CloudHeaderDashboardModel?) {
        if (state != null) {
            val balance = state.balances.firstOrNull { it.mainBalance == true }
        }
    }

    private fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
        val alphaAnimation =
            if (visibility == VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }


    private fun addProfileImageView() {
        val context = globalView.context
        val profileImageView = CLMProfileImageView(context)

        val behavior = HeaderProfileImageBehavior()

        val size =
            view.resources.getDimension(R.dimen.header_dashboard_profile_image_size).toInt()
        val params = CoordinatorLayout.LayoutParams(size, size)
        params.behavior = behavior
        profileImageView.layoutParams = params

        profileImageView.elevation =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics)

        profileImageView.imageView.setImageResource(R.drawable.img_account_picture_light)

        (globalView as? CoordinatorLayout)?.addView(profileImageView)
    }


    /**
     * Shows the balance flagged mainBalance in the main row, or the first balance if none is
     * flagged, and returns the other balances in their original order. Example: for [A, B(main)],
     * B is shown and [A] is returned. For an empty list, both point rows become INVISIBLE and an
     * empty list is returned.
     */
    fun renderMainPointBalance(state: CloudHeaderDashboardModel): List<CloudBalance> {
        val balance = state.balances.firstOrNull { it.mainBalance == true }
        val list = state.balances.toMutableList()
        // Made visible on every call, so an earlier INVISIBLE from the empty case is undone when
        // balances arrive.
        view.findViewById<LinearLayout>(R.id.pointLayout).visibility = VISIBLE
        when {
            balance != null -> {
                animationPoints(balance)
                // The delayed amount is the difference between the two totals. Example:
                // pointsWithDelayed 500 and points 450 show a delay label for 50, while zero or
                // less hides the label.
                val pointsDelay = balance.pointsWithDelayed - balance.points
                if (pointsDelay > 0) {
                    headerDashboardCustomerPointsDelay.visibility = VISIBLE
                    headerDashboardCustomerPointsDelay.text =
                        view.context.getString(R.string.labels_cloud_points_delay, pointsDelay.toString())
                } else {
                    headerDashboardCustomerPointsDelay.visibility = GONE
                }
                // Removes that one instance, so it does not show up again in the returned list.
                list.remove(balance)
            }
            state.balances.isEmpty() -> {
                view.findViewById<LinearLayout>(R.id.pointLayoutBonus).visibility =
                    View.INVISIBLE

                view.findViewById<LinearLayout>(R.id.pointLayout).visibility = View.INVISIBLE
            }
            // This branch is reached only when no balance is flagged main and the list is not
            // empty, so the first balance stands in as the main one.
            state.balances.isNotEmpty() -> {
                val balance = state.balances.first()
                animationPoints(balance)
                val pointsDelay = balance.pointsWithDelayed - balance.points
                if (pointsDelay > 0) {
                    headerDashboardCustomerPointsDelay.visibility = VISIBLE
                    headerDashboardCustomerPointsDelay.text =
                        view.context.getString(R.string.labels_cloud_points_delay, pointsDelay.toString())
                } else {
                    headerDashboardCustomerPointsDelay.visibility = GONE
                }

                list.remove(balance)
            }
        }
        return list.toList()
    }

    /**
     * Animates only when the type label already shows this balance's point type, that is, on a
     * refresh of the same balance. In that case it passes the displayed count and the new count.
     * Example: "120" shown and 150 new gives an animation in the secondary colour, because 120 is
     * less than 150. A different type sets the text directly.
     */
    private fun animationPoints(mainBalance: CloudBalance) {

        // Falls back to 0 when the label text is not a number, for example empty on first render.
        val currentPoints =
            headerDashboardCustomerPoints.text.toString().toIntOrNull() ?: 0
        if (headerDashboardCustomerPointsType.text == mainBalance.pointTypeName) {
            headerDashboardCustomerPoints.animatePoints(
                headerDashboardCustomerPoints.text.toString().toInt(),
                mainBalance.points.toInt(),
                0,
                if (currentPoints < mainBalance.points) R.string.styles_color_secondary else null
            )
        } else {
            headerDashboardCustomerPoints.text = mainBalance.points.toString()
        }
        // Set after the comparison above, so that the next render compares against this balance's
        // type.
        headerDashboardCustomerPointsType.text = mainBalance.pointTypeName
    }

    /**
     * Fills the bonus row from the first balance in the list, using the same delay rule as the
     * main row, or hides the row when the list is empty.
     */
    fun renderExtentPointBalance(balances: List<CloudBalance>) {
        val balance = balances.firstOrNull()
        if (balance != null) {
            view.findViewById<View>(R.id.pointLayoutBonus).visibility = VISIBLE

            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsBonus).text =
                balance.points.toString()
            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsTypeBonus).text =
                balance.pointTypeName

            val pointsDelay = balance.pointsWithDelayed - balance.points
            if (pointsDelay > 0) {
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelayBonus).visibility =
                    VISIBLE
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelayBonus).text =
                    view.context.getString(
                        R.string.labels_cloud_points_delay,
                        pointsDelay.toString()
                    )
                "+${pointsDelay}delayed"
            } else {
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelayBonus).visibility =
                    GONE
            }
        } else {
            view.findViewById<View>(R.id.pointLayoutBonus).visibility =
                GONE
        }
    }

    /**
     * The dashboard sets globalView and router through the UsesGlobalView and UsesRouter
     * interfaces before calling build.
     */
    class CloudHeaderComponentRendererBuilder() :
        DashboardComponentContract.DashboardComponentRenderer.Builder<CloudHeaderDashboardModel>,
        DashboardComponentContract.UsesGlobalView, DashboardComponentContract.UsesRouter {
        override var globalView: View? = null
        override var router: Architecture.Router? = null

        /**
         * Throws DashboardRendererInitializationException when either dependency is still null.
         */
        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<CloudHeaderDashboardModel> {
            val globalView = this.globalView
                ?: throw DashboardComponentContract.DashboardRendererInitializationException

            val router = this.router
                ?: throw DashboardComponentContract.DashboardRendererInitializationException

            return CloudHeaderDashboardComponentRenderer(view, globalView, router)
        }

    }
}
