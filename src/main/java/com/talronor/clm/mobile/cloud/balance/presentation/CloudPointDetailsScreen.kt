/*
 * Shows one row per point balance, and each row can hold a nested list of delayed point bookings.
 * A fragment calls inject, which gets the presenter from the injector for this view and that
 * fragment, then sets up the toolbar and the row layout. After that the presenter pushes each view
 * state into render. Closing works two ways: the toolbar's second right icon calls the presenter
 * directly, while the close button is offered as a click stream that the presenter subscribes to.
 */
package com.talronor.clm.mobile.cloud.balance.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

open class CloudPointDetailsScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr), CloudPointDetailsContract.CloudPointDetailsView {
    companion object {
        /**
         * Navigation entry for this screen, built from the layout that inflates it.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_point_details)
    }

    override lateinit var presenter: CloudPointDetailsContract.CloudPointDetailsPresenter

    override fun inject(fragment: BaseFragment) {
        // The presenter's constructor subscribes to the close button, so the layout must already
        // be inflated when this runs; the click handler set below reads the presenter only when
        // clicked.
        presenter = injector(context).with<Pair<CloudPointDetailsContract.CloudPointDetailsView, Fragment>>(this to fragment).instance()
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setState(ToolbarContract.State.DEFAULT)
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setTitle(context.getString(R.string.labels_cloud_points_details))
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setOnSecondRightIconClick {
            presenter.onBackScreen()
        }
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setSecondRightCustomIcon(
                ContextCompat.getDrawable(context, R.drawable.close_button_blue), R.string.styles_color_primary)

        // The outer list gets its row layout once here, so render only has to supply the data.
        findViewById<CLMListView>(R.id.pointsList).setLayout(R.layout.cloud_item_point_header)

    }

    /**
     * These property initializers run during construction, before inject, and the formatter turns
     * delayed booking dates into text.
     */
    val dateFormatter: ClmDateFormatter = injector(context).instance()
    val styleResolver: CLMResourcesResolver = injector(context).instance()

    override fun init() {
    }

    override fun render(state: CloudPointDetailsContract.CloudPointDetailsViewState) {
        findViewById<CLMListView>(R.id.pointsList).render(object : Architecture.CLMListView.Renderable {
            // One row per balance, so an empty balance list draws no rows and leaves every nested
            // list untouched.
            override val size = state.balances.size
            override fun bindView(view: View, position: Int) {
                val balance = state.balances[position]
                view.findViewById<CLMLabel>(R.id.mainBalanceLabel).text = balance.pointTypeName + " " + context.getString(R.string.labels_cloud_points_balance)
                // The main value shows the count with delayed points, while the redeemable value
                // shows the plain points count.
                view.findViewById<CLMLabel>(R.id.mainBalanceValue).text = balance.pointsWithDelayed.toString()
                view.findViewById<CLMLabel>(R.id.redeemablePointValue).text = balance.points.toString()

                // Only the row for the last balance makes its bottom divider visible, for example
                // row 2 when there are three balances.
                if (position == state.balances.size - 1){
                    view.findViewById<View>(R.id.dividerLastBottom).visibility = View.VISIBLE
                }

                // A balance with delayed bookings shows the label and a nested list, one item per
                // booking with its amount and formatted book date; otherwise both are hidden.
                if (!balance.delayedPoints.isEmpty()) {
                    view.findViewById<CLMLabel>(R.id.delayedPointsLabel).visibility = View.VISIBLE
                    view.findViewById<CLMListView>(R.id.delayPointsList).visibility = View.VISIBLE
                    view.findViewById<CLMListView>(R.id.delayPointsList).setLayout(R.layout.cloud_item_points_delay)
                    view.findViewById<CLMListView>(R.id.delayPointsList).render(object : Architecture.CLMListView.Renderable {
                        override val size: Int = balance.delayedPoints.size
                        override fun bindView(view: View, position: Int) {
                            val point = balance.delayedPoints[position]
                            view.findViewById<CLMLabel>(R.id.labelBookingValue).text = point.points.toString()
                            view.findViewById<CLMLabel>(R.id.labelBookingDateValue).text = dateFormatter.formatDate(point.bookDate)
                        }

                    })
                } else {
                    // Both are hidden on purpose in this branch, so a row without delayed points
                    // never shows an empty label or list.
                    view.findViewById<CLMLabel>(R.id.delayedPointsLabel).visibility = View.GONE
                    view.findViewById<CLMListView>(R.id.delayPointsList).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each call wraps the close button in a new click stream; the presenter asks for it once,
     * while it is being built.
     */
    override fun closePressedButton(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.closeButton))
}
