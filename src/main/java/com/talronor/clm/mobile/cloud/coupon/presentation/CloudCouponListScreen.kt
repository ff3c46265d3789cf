/*
 * Shows one coupon list, either the user's owned coupons or the catalog of coupon types, plus
 * login and enroll buttons for guests. inject has to run before render. It obtains the presenter
 * from the injector, passing this view and the fragment, which makes the presenter subscribe to
 * the button streams. It also stores the fragment that render reads for the enrollment flag. init
 * sets the row layout, render chooses the list to bind and sets button visibility, and row clicks
 * go straight to the presenter.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class CloudCouponListScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr), CloudCouponContract.CloudCouponListView {

    //region Properties

    override lateinit var presenter: CloudCouponContract.CloudCouponListPresenter
    lateinit var baseFragment: BaseFragment
    /**
     * Both helpers are resolved from the context's injector when the view is constructed, before
     * inject runs.
     */
    val dateFormatter: ClmDateFormatter = context.injector().instance()
    val styleResolver: CLMResourcesResolver = context.injector().instance()

    //endregion

    //region Lifecycle

    override fun inject(fragment: BaseFragment) {
        presenter = context.injector().with(Pair<CloudCouponContract.CloudCouponListView, Fragment>(this, fragment)).instance()
        // Stable ids rely on the getItemId overrides below: the hash of the type code for catalog
        // rows and the coupon id for owned rows.
        findViewById<CLMListView>(R.id.couponsList).setHasStableIds(true)
        baseFragment = fragment
    }

    override fun init() {
        findViewById<CLMListView>(R.id.couponsList).setLayout(R.layout.item_reward)
    }

    override fun render(state: CloudCouponContract.CloudCouponListViewState) {
        // Owned coupons win when both lists are set, so a state carrying coupons and couponTypes
        // shows only coupons; when both are null the list is not re-rendered.
        when {
            state.coupons != null -> renderMyCouponsTab(state.coupons!!)
            state.couponTypes != null -> renderCouponsTab(state.couponTypes!!)
        }

        if (state.isGuest) {
            findViewById<CLMListView>(R.id.couponsList).setEmptyStatePlaceholderText(context.getString(R.string.labels_cloud_cloudCouponsTab_guestDescription))
            // If the activity, application or resources is null the elvis gives true, so
            // hideEnrollButton is false and enroll stays visible; only an isShowEnrollment value
            // of false hides it.
            val hideEnrollButton = !(baseFragment.activity?.application?.resources?.getBoolean(com.talronor.clm.mobileapp.walkthrough.R.bool.isShowEnrollment)
                    ?: true)
            if (hideEnrollButton) {
                findViewById<CLMButton>(R.id.enrollButton).visibility = View.GONE
            } else {
                findViewById<CLMButton>(R.id.enrollButton).visibility = View.VISIBLE
            }
            findViewById<CLMButton>(R.id.loginButton).visibility = View.VISIBLE
        } else {
            // Signed-in users see neither button.
            findViewById<CLMButton>(R.id.enrollButton).visibility = View.GONE
            findViewById<CLMButton>(R.id.loginButton).visibility = View.GONE
        }
    }

    private fun renderCouponsTab(cloudCouponTypes: List<CloudCouponType>) {
        findViewById<CLMListView>(R.id.couponsList).render(object : Architecture.CLMListView.Renderable {
            // The size and every later lookup use the list captured by this render call.
            override var size: Int = cloudCouponTypes.size

            override fun bindView(view: View, position: Int) {
                val detail = cloudCouponTypes[position]
                val addToWishlist = view.findViewById<CLMAnimationView>(com.talronor.clm.mobileapp.redemption.R.id.addToWishlist)

                // An empty largeImageId falls back to smallImageId.
                val back = if (detail.largeImageId.isNotEmpty()) detail.largeImageId else detail.smallImageId
                // While the wishlist animation plays, the row is not rebound, leaving the card and
                // the click listener as they were until a later bind.
                if (!addToWishlist.isAnimating) {
                    view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                            CLMCardItem(
                                    itemName = detail.externalName,
                                    itemImageId = back,
                                    isCoupon = true,
                                    activeEndDate = detail.distributionModeData?.validityPeriod?.to,
                                    isInWishlist = detail.isInWishlist,
                                    statusName = if (detail.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) detail.distributionModeName else null
                            )
                    )

                    addToWishlist.setOnClickListener {
                        // Passing a CloudCouponType selects the presenter's catalog overload.
                        presenter.onAddToWishlistClicked(cloudCouponTypes[position])
                    }
                }
            }

            override fun getItemId(position: Int): Long = cloudCouponTypes[position].code.hashCode().toLong()

            override fun onItemClick(item: View, position: Int) {
                // Catalog rows open details by type code, unlike owned rows, which use the coupon
                // number.
                presenter.toCouponTypeDetails(cloudCouponTypes[position].code)
            }
        })
    }

    private fun renderMyCouponsTab(cloudCoupons: List<Coupon>) {
        findViewById<CLMListView>(R.id.couponsList).render(object : Architecture.CLMListView.Renderable {
            override var size: Int = cloudCoupons.size

            override fun bindView(view: View, position: Int) {
                // Every element must be a CloudCoupon, otherwise this cast throws
                // ClassCastException.
                val detail = cloudCoupons[position] as CloudCoupon
                // Here a null or empty large image id falls back to the small one.
                val back = if (detail.couponTypeLargeImageId.isNullOrEmpty()) detail.couponTypeSmallImageId else detail.couponTypeLargeImageId
                val addToWishlist = view.findViewById<CLMAnimationView>(com.talronor.clm.mobileapp.redemption.R.id.addToWishlist)
                if (!addToWishlist.isAnimating) {
                    view.findViewById<CLMCardItemView>(R.id.rewardItem).render(
                            CLMCardItem(
                                    itemName = detail.externalName,
                                    itemImageId = back,
                                    isCoupon = true,
                                    activeEndDate = detail.expiryDate,
                                    isInWishlist = detail.isInWishlist,
                                    statusName = if (detail.distributionMode == CloudCouponContract.CouponDistributionMode.PROMOTION.code) detail.distributionModeName else null
                            )
                    )

                    addToWishlist.setOnClickListener {
                        // The upcast makes the call resolve to the Coupon overload of
                        // onAddToWishlistClicked.
                        presenter.onAddToWishlistClicked(cloudCoupons[position] as Coupon)
                    }
                }
            }

            override fun getItemId(position: Int): Long = cloudCoupons[position].id

            override fun onItemClick(item: View, position: Int) {
                presenter.toCouponDetails((cloudCoupons[position] as CloudCoupon).couponNumber)
            }
        })
    }

    override fun loginPressedButton(): Observable<Any> {
        // RxView.clicks emits on each tap; the presenter subscribes to it in its init, so the
        // button must exist when inject runs.
        return RxView.clicks(findViewById<CLMButton>(R.id.loginButton))
    }

    override fun enrollPressedButton(): Observable<Any> {
        return RxView.clicks(findViewById<CLMButton>(R.id.enrollButton))
    }

    //endregion
}
