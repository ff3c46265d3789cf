/*
 * Shows the coupons in a list, and when a row is tapped, shows a dialog with a QR code built from
 * that coupon's number. inject must run before any click, because it sets the lateinit presenter
 * and creates the Dialog that every click reuses. render stores the latest coupon list in a field
 * and gives the list view a Renderable. Its bindView fills each row, and its onItemClick routes to
 * details, then fills and shows the dialog.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.generateQr
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

open class CouponScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), OfferContract.CouponView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_coupon)
    }

    override lateinit var presenter: OfferContract.CouponPresenter
    var dialog: Dialog? = null
    protected val dateFormatter: ClmDateFormatter = injector(context).instance()

    /**
     * Holds the coupons from the latest render, and clicks and generateCode read it. They
     * therefore use the newest list, not the list a row was bound with.
     */
    var copuons = listOf<Coupon>()

    override fun toggleListMode() {
        findViewById<CLMListView>(R.id.couponsList).toggleListMode()
    }

    override fun render(state: OfferContract.CouponViewState) {
        copuons = state.coupons
        findViewById<CLMListView>(R.id.couponsList).render(
                object : Architecture.CLMListView.Renderable {
                    override var size: Int = state.coupons.size

                    override fun bindView(view: View, position: Int) {
                        // The position is wrapped by the list size, so position 5 with 3 coupons
                        // reads coupon 2.
                        view.findViewById<TextView>(R.id.coupon_title).text = state.coupons[position % state.coupons.size].type
                        view.findViewById<TextView>(R.id.coupon_date).text = dateFormatter.formatDate(state.coupons[position % state.coupons.size].expiryDate)
                        view.findViewById<TextView>(R.id.coupon_points).text = state.coupons[position % state.coupons.size].couponNumber
                    }

                    override fun onItemClick(item: View, position: Int) {
                        // Routing to details happens before the dialog is built. The dialog calls
                        // below do nothing while dialog is null.
                        presenter.toDetails(copuons[position % copuons.size].id)
                        val view = View.inflate(item.context, R.layout.qr_dialog, null)

                        view.findViewById<TextView>(R.id.title).text = copuons[position % copuons.size].type
                        generateCode(view, position)

                        // The button dismisses the dialog; the one Dialog from inject is shown
                        // again on later clicks.
                        view.findViewById<Button>(R.id.okBtn).setOnClickListener { dialog?.dismiss() }
                        dialog?.setContentView(view)
                        dialog?.show()
                    }
                }
        )
    }


    /**
     * Open, so a subclass can replace how the code is drawn. It encodes the coupon number at the
     * wrapped position into the qrCode view of the dialog layout.
     */
    open fun generateCode(dialogView: View, position: Int) {
        generateQr(dialogView.findViewById(R.id.qrCode), copuons[position % copuons.size].couponNumber)
    }

    override fun init() {
        super.init()
        // Sets the toolbar title and the row layout whose TextViews bindView later fills by id.
        findViewById<CLMToolbar>(R.id.toolbar).setTitle(resources.getString(R.string.labels_cma_offer_coupons_title))
        findViewById<CLMListView>(R.id.couponsList).setLayout(R.layout.coupon_list_item)
    }

    override fun inject(fragment: BaseFragment) {
        // The injector receives this view and the fragment as a pair to build the presenter.
        presenter = injector(context).with(Pair(this, fragment)).instance()
        // Any dialog from an earlier inject is dismissed before it is replaced, so it does not
        // stay on screen. The new Dialog needs the fragment's context, and the !! throws if that
        // context is null.
        dialog?.dismiss()
        dialog = Dialog(fragment.context!!)

    }

}
