/*
 * Shows the scan-product screen as a custom layout: a camera preview, a list of scanned products
 * with counters, and a Done button. The presenter is fetched from the injector with this view and
 * its fragment as arguments, and it later calls render with each new state. render switches
 * between the empty placeholder and the list, fills both counters, and binds every row from the
 * state of that call. Rows fall into a found style with point types or an error style with a
 * tinted card and an "unknown" name. The camera view and Done clicks are exposed so the presenter
 * can drive the scanner and navigation.
 */
package com.talronor.clm.mobileapp.accrual.presentation.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.accrual.presentation.AccrualUiUtils
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.HorizontalDividerItemDecoration
import com.talronor.clm.mobileapp.media.scanner.ScannerDetector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.otaliastudios.cameraview.CameraView

import io.reactivex.Observable

import kotlinx.android.synthetic.main.item_scanner_product.view.*
import kotlinx.android.synthetic.main.screen_scan_product.view.*

import kotlin.Pair

class ScanProductScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CLMRelativeLayout(context, attrs, defStyleAttr), AccrualContract.ScanProductView {

    /**
     * Used only to resolve the error colour for rows that are not found.
     */
    var clmResourcesResolver: CLMResourcesResolver = injector(context).instance()

    /**
     * Assigned in inject; the presenter must not be read before inject runs.
     */
    override lateinit var presenter: AccrualContract.ScanProductPresenter

    override fun init() {
        initList()
        toolbar.setColorBackIcon(R.string.styles_color_onPrimary)
    }

    override fun render(state: AccrualContract.ScanProductViewState) {
        // An empty list hides the list layout and shows the placeholder instead.
        if (state.productList.isEmpty()) {
            scannerProductListLayout.visibility = View.GONE
            productsListEmpty.visibility = View.VISIBLE
        } else {
            scannerProductListLayout.visibility = View.VISIBLE
            productsListEmpty.visibility = View.GONE
        }
        // totalItems sums the item counts of all products, while scannedCounter counts products;
        // two products with 2 and 3 items show "5" and "2".
        totalItems.text = state.productList.map { it.items.size }.fold(0, Int::plus).toString()
        scannedCounter.text = state.productList.size.toString()
        scannerProductList.render(object : Architecture.CLMListView.Renderable {
            override val size = state.productList.size
            // bindView reads the productList captured by this render call, so rows always reflect
            // the latest rendered state.
            override fun bindView(view: View, position: Int) {
                val product = state.productList[position]

                view.quantityValue.text = product.items.size.toString()
                view.nameValue.text = product.name

                // A row counts as found only when its code is non-empty and restricted is false;
                // any other combination takes the error branch.
                if (product.code != "" && !product.restricted) {
                    view.mainLayout.layoutParams.height = context.resources.getDimension(R.dimen.not_found_scanner_height_item).toInt()
                    view.errorLayout.visibility = View.INVISIBLE
                    view.pointTypesView.visibility = View.VISIBLE

                    // Point types are rendered only when the product has at least one.
                    if (product.points.isNotEmpty()) {
                        view.pointTypesView.render(
                            PointsTypesView.PointsTypeObject(
                                     pointsList = product.points
                            )
                        )
                    }
                } else {
                    // Both branches set the same row height from the not_found_scanner_height_item
                    // dimension.
                    view.mainLayout.layoutParams.height = context.resources.getDimension(R.dimen.not_found_scanner_height_item).toInt()
                    view.errorLayout.setCardBackgroundColor(getTransparentColorForPointTypeBackground(
                            clmResourcesResolver.resolveColor(R.string.styles_color_error)
                    ))
                    // Replaces the product.name that was set above with the localized "unknown
                    // product" label.
                    view.nameValue.text = context.getString(R.string.labels_cma_accrual_productUnknown)
                    view.errorLayout.visibility = View.VISIBLE
                    view.pointTypesView.visibility = View.INVISIBLE
                }

                // Runs for every row; AccrualUiUtils picks one of the three status labels based on
                // the product.
                AccrualUiUtils.setStatusValue(
                        view.statusValue,
                        product,
                        context.getString(R.string.labels_cma_accrual_productFound),
                        context.getString(R.string.labels_cma_accrual_productNotFound),
                        context.getString(R.string.labels_cma_accrual_productRestricted)
                )
            }
        })
    }

    override fun getCameraViewFromView(): CameraView {
        return cameraView
    }

    override fun inject(fragment: BaseFragment) {
        // The (view, fragment) pair is the argument of the injection binding that builds the
        // presenter.
        presenter = injector(context).with(Pair<AccrualContract.ScanProductView, Fragment>(this, fragment)).instance()
    }

    override fun openScanner(detector: ScannerDetector) {
        // Called by the presenter once camera permission is known to be granted.
        detector.setupCamera()
    }

    override fun onDonePressed(): Observable<Any> {
        // Emits on every click of buttonAction; the presenter turns each emission into a back
        // navigation.
        return RxView.clicks(buttonAction)
    }

    private fun initList() {
        scannerProductList.setHasStableIds(true)
        scannerProductList.setLayout(R.layout.item_scanner_product)
        // drawLastDivider also draws a divider under the final row.
        scannerProductList.addItemDecoration(HorizontalDividerItemDecoration(context, drawLastDivider = true))
    }

    internal fun getTransparentColorForPointTypeBackground(color: Int): Int {
        // Alpha 50 out of 255 is roughly 20% opacity; for example, 0xFFFF0000 becomes 0x32FF0000.
        return ColorUtils.setAlphaComponent(color, 50)
    }

    companion object {
        /**
         * Navigation entry that identifies this screen by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_scan_product)
    }
}
