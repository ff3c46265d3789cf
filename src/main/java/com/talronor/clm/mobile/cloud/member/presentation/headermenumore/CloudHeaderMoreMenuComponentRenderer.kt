/*
 * Draws the logged-in member header from a CloudHeaderMoreMenuModel: name and tier labels, avatar
 * or initials, tier progress tracker, benefits button and up to two point balances. render is the
 * entry point. It sets tierName first, then calls renderLabels, which fills firstName and lastName
 * for renderProfileImage to read, so that order must be kept. renderMainPointBalance shows one
 * balance and returns the rest, and renderExtendPointBalance shows the remainder only when exactly
 * one is left. The router, date formatter, image renderer, user use case and tier message are
 * injected through the view's context.
 */
package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.dashboard.POINT_DETAILS_ROUTE
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobile.cloud.member.presentation.CloudTierProgressTrackerRenderable
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLink
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProfileImageView
import com.talronor.clm.mobileapp.core.util.view.RenderableWrapper
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.CUSTOMER_DETAILS_ROUTE
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Returns true when there are at most two balances and none of them has delayed points. For
 * example, two balances without delays give true and the button is hidden. Three balances, or one
 * balance with delayed points, give false. An empty list gives true.
 */
fun isHideButton(items: List<CloudBalance>): Boolean {
    return items.size <= 2 && items.none { balance -> balance.delayedPoints.isNotEmpty() }
}

class CloudHeaderMoreMenuComponentRenderer(val view: View) :
    DashboardComponentContract.DashboardComponentRenderer<CloudHeaderMoreMenuModel> {

    protected val imageRenderer: ImageRenderer =
        injector(view.context).with(view.context).instance()
    private val router: Architecture.Router = injector(view.context).instance()
    private val dateFormatter: ClmDateFormatter = injector(view.context).instance()
    /**
     * Filled by renderLabels and read by renderProfileImage to build initials.
     */
    private var firstName = ""
    private var lastName = ""
    /**
     * Injected under the "tierCongratulationMessage" tag. Its value is passed to
     * UpdateStatusTierRoute.
     */
    val tierDescription: CloudContentModel =
        injector(view.context).with("tierCongratulationMessage").instance()
    private val userUseCase: UserContract.UserUseCase = injector(view.context).instance()
    /**
     * Assigned only in render, and only for a logged-in customer. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBalances: List<CloudBalance>
    /**
     * Null when tiers are hidden. renderLabels uses a null or blank value to pick the centered
     * name-only layout.
     */
    private var tierName: String? = null

    init {
        view.findViewById<RelativeLayout>(R.id.accountDetails)?.setOnClickListener {
            router.nextScreen(CUSTOMER_DETAILS_ROUTE)
        }

        view.findViewById<CLMButton>(R.id.buttonSeePointsDetails)?.setOnClickListener {
            router.nextScreen(POINT_DETAILS_ROUTE)
        }

        // The register view is shown when resources are null or the isShowEnrollment flag is true,
        // and is hidden otherwise.
        view.findViewById<View>(R.id.register)?.let {
            if (view.context.resources == null || view.context.resources.getBoolean(com.talronor.clm.mobileapp.walkthrough.R.bool.isShowEnrollment)) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    override fun restoreViewState(state: DashboardComponentContract.DashboardViewState?) {
        super.restoreViewState(state)
    }

    override fun saveViewState(): DashboardComponentContract.DashboardViewState {
        return super.saveViewState()
    }

    private fun renderProfileImage(state: CloudHeaderMoreMenuModel?) {
        // Initials take the first character of each name. For example, "Anna" and "Lee" give "AL",
        // and two empty names give a blank string.
        val firstNameInitial = firstName.getOrNull(0)?.toString().orEmpty()
        val lastNameInitial = lastName.getOrNull(0)?.toString().orEmpty()
        val customerInitials = firstNameInitial + lastNameInitial
        // Initials are set here only while the inner image view is GONE and the initials are not
        // blank. The view's own !! requires profileImageView to exist in the layout.
        if (view.findViewById<CLMProfileImageView>(R.id.profileImageView)!!
                .findViewById<View>(com.talronor.clm.mobileapp.member.R.id.profileImageImageView).visibility == View.GONE && customerInitials.isNotBlank()
        ) {
            view.findViewById<CLMProfileImageView>(R.id.profileImageView)?.apply {
                setInitials(customerInitials)
            }
        }

        // The customer must be a CloudCustomerDetails for the cast below. A null avatarImageId is
        // sent as an empty link. The first callback switches to the initials view, and the second
        // hides it.
        if (view.findViewById<View>(R.id.profileImageView) != null && state?.customer != null) {
            imageRenderer.renderAvatar(
                view.findViewById<CLMProfileImageView>(R.id.profileImageView)!!.imageView,
                AvatarLink(
                    (state.customer as CloudCustomerDetails).avatarImageId ?: ""
                ),
                {
                    view.findViewById<CLMProfileImageView>(R.id.profileImageView)!!
                        .showInitialsView()
                    view.findViewById<CLMProfileImageView>(R.id.profileImageView)?.apply {
                        setInitials(customerInitials)
                    }
                },
                {
                    view.findViewById<CLMProfileImageView>(R.id.profileImageView)!!
                        .hideInitialsView()
                },
                state.customer.sendAvatarAmount,
                state.customer.accountId
            )
        }
    }

    private fun renderProgressTracker(state: CloudHeaderMoreMenuModel?) {
        val view = view.findViewById<CLMListView>(R.id.progressTrackersTiers)
        view.setLayout(R.layout.view_cloud_tier_progress_item)
        // Without a next tier, the expressions list is empty and the next tier name is blank.
        val expressions = state?.progressTracker?.nextTier?.upgradeConditions?.expressions ?: emptyList()
        val nextTierName = state?.progressTracker?.nextTier?.externalName ?: ""
        val currentTierName = state?.progressTracker?.currentTier?.name
        val cloudTierProgressTrackerRenderableData =
            CloudTierProgressTrackerRenderable.Companion.CloudTierProgressTrackerRenderableData(
                expressions,
                currentTierName,
                nextTierName,
                null
            )

        view.render(
            object : RenderableWrapper(
                CloudTierProgressTrackerRenderable(
                    cloudTierProgressTrackerRenderableData
                )
            ) {}
        )

        // The let yields null for a null tracker, so the comparison with true fails. Navigation
        // happens on every render whose tracker has isDialogShown false.
        if (state?.progressTracker?.let { !it.isDialogShown } == true) {
            router.nextScreen(UpdateStatusTierRoute(tierDescription.value))
        }
    }

    /**
     * Shows the balance flagged mainBalance, or the first balance if none is flagged, and returns
     * a copy of the list without it. For example, [A, B(main), C] renders B and returns [A, C]. An
     * empty list hides the balance row and returns an empty list.
     */
    private fun renderMainPointBalance(state: CloudHeaderMoreMenuModel): List<CloudBalance> {
        val balance = state.balances.firstOrNull { balance -> balance.mainBalance }
        val newState = state.balances.toMutableList()
        view.findViewById<LinearLayout>(R.id.balance).visibility = View.VISIBLE
        if (balance != null) {
            renderBalance(balance)
            newState.remove(balance)
        } else {
            if (state.balances.isEmpty()) {
                view.findViewById<LinearLayout>(R.id.balance).visibility = View.GONE
            } else {
                if (state.balances.isNotEmpty()) {
                    val firstBalance = state.balances.first()
                    renderBalance(firstBalance)
                    newState.remove(firstBalance)
                }
            }
        }
        return newState.toList()
    }

    /** Shows [balance]'s points and point type in the main balance row. */
    private fun renderBalance(balance: CloudBalance) {
        view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPoints)
            .setText(balance.points.toString())
        view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsType)
            .setText(balance.pointTypeName)
        // Delayed points are the difference between the two totals. For example, 150 - 100 = 50
        // shows the delay label with 50, while zero or a negative result hides the label.
        val pointsDelayed = balance.pointsWithDelayed - balance.points
        if (pointsDelayed > 0) {
            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelay).visibility =
                View.VISIBLE
            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelay).text =
                view.context.getString(
                    R.string.labels_cloud_points_delay,
                    pointsDelayed.toString()
                )
        } else {
            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelay).visibility =
                View.GONE
        }
    }

    /**
     * Shows only the first balance in the list and hides the bonus layout when the list is empty.
     * render calls this only when exactly one balance remains after the main one is taken.
     */
    private fun renderExtendPointBalance(balances: List<CloudBalance>) {
        val balance = balances.getOrNull(0)
        if (balance != null) {
            view.findViewById<View>(R.id.pointBonusLayout).visibility = View.VISIBLE
            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsBonus)
                .setText(balance.points.toString())
            view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsTypeBonus)
                .setText(balance.pointTypeName)
            val pointsDelayed = balance.pointsWithDelayed - balance.points
            if (pointsDelayed > 0) {
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelayBonus).visibility =
                    View.VISIBLE
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelayBonus).text =
                    view.context.getString(
                        R.string.labels_cloud_points_delay,
                        pointsDelayed.toString()
                    )
            } else {
                view.findViewById<CLMLabel>(R.id.headerDashboardCustomerPointsDelayBonus).visibility =
                    View.GONE
            }
        } else {
            view.findViewById<View>(R.id.pointBonusLayout).visibility = View.GONE
        }
    }

    private fun renderLabels(state: CloudHeaderMoreMenuModel) {
        firstName = state.customer.firstName ?: ""
        lastName = state.customer.lastName.toString()
        val profileImage = view.findViewById<CLMProfileImageView>(R.id.profileImageView)
        val layoutParams = profileImage.layoutParams as RelativeLayout.LayoutParams

        // A blank tier name shows only the centered name and centers the profile image vertically.
        // Otherwise the image is aligned to the parent top, and the upper layout shows the name
        // and the tier line. The two rule swaps keep exactly one vertical rule on the image.
        if (tierName.isNullOrBlank()) {
            view.findViewById<LinearLayout>(R.id.labelsLayout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.labelsCenteredLayout).visibility = View.VISIBLE
            view.findViewById<CLMLabel>(R.id.accountDetailsFirstLastNameCentered).text =
                view.resources.getString(
                    com.talronor.clm.mobileapp.member.R.string.labels_cma_core_utils_format_name,
                    firstName,
                    lastName
                )
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        } else {
            view.findViewById<LinearLayout>(R.id.labelsLayout).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.labelsCenteredLayout).visibility = View.GONE
            view.findViewById<CLMLabel>(R.id.accountDetailsFirstLastName).text =
                view.resources.getString(
                    com.talronor.clm.mobileapp.member.R.string.labels_cma_core_utils_format_name,
                    firstName,
                    lastName
                )

            // The tier must be a CloudTier, or null, for this cast. The tier line is the
            // uppercased name, followed by the formatted expiration text only when formatDate
            // returns something non-blank.
            val customtier = (state.customtier as CloudTier?)
            val expirationDate = dateFormatter.formatDate(customtier?.expirationDate)
            view.findViewById<CLMLabel>(R.id.accountDetailsCurrentTier).text =
                if (expirationDate.isNullOrBlank()) {
                    tierName?.uppercase()
                } else {
                    "${tierName?.uppercase()} ${
                        view.context.getString(
                            R.string.labels_cloud_member_tier_progress_time,
                            expirationDate
                        )
                    }"
                }
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    fun renderTextValueExtendPoint(balance: MemberContract.MemberBalance): String {
        return balance.points.toString()
    }

    override fun render(state: CloudHeaderMoreMenuModel?) {
        // Nothing is drawn or changed unless there is a model, a real customer and a logged-in
        // user.
        if (state != null && state.customer != MemberContract.NO_CUSTOMER && userUseCase.isLoggedIn()) {
            // Set before renderLabels because renderLabels reads it to choose the layout.
            tierName = if (state.isShowTiers) {
                state.customtier?.name
            } else {
                null
            }
            renderLabels(state)
            renderProfileImage(state)
            if (state.isShowTiers) {
                renderProgressTracker(state)
            }
            // The button uses the state captured at this render and builds the route from that
            // tier's code when it is clicked.
            if (state.customtier != null && state.isShowTiers) {
                view.findViewById<CLMButton>(R.id.myBenefits).visibility = View.VISIBLE
                view.findViewById<CLMButton>(R.id.myBenefits)?.apply {
                    setOnClickListener {
                        router.nextScreen(
                            state.customtier?.code?.let { code -> BenefitsRoute(code) }
                        )
                    }
                }
            } else {
                view.findViewById<CLMButton>(R.id.myBenefits).visibility = View.GONE
            }
            // The check runs on all balances, before the main one is removed.
            view.findViewById<CLMButton>(R.id.buttonSeePointsDetails)
                ?.isVisible = !isHideButton(state.balances)
            viewBalances = renderMainPointBalance(state)

            // A remaining bonus balance is drawn only when exactly one balance is left.
            if (viewBalances.size == 1) {
                renderExtendPointBalance(viewBalances)
            }
        }
    }

    class CloudHeaderMoreMenuComponentRendererBuilder :
        DashboardComponentContract.DashboardComponentRenderer.Builder<CloudHeaderMoreMenuModel>,
        DashboardComponentContract.UsesRouter {
        /**
         * build does not pass this router on; the renderer injects its own.
         */
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<CloudHeaderMoreMenuModel> {
            return CloudHeaderMoreMenuComponentRenderer(view)
        }
    }
}
