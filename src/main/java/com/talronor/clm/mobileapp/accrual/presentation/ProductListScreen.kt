/*
 * Renders the accrual wizard's product list as a screen that shows the view state and turns button
 * taps into presenter calls and Rx click streams. inject must run first: it resolves the presenter
 * and wires the next-step button. init then sets up the list adapter. Each render call rebuilds
 * the progress bar, the invoice notice, the toolbar scan button and the list rows from the state.
 * Each row holds a nested code list and an optional points summary, and a swipe action that
 * deletes the row.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.HorizontalDividerItemDecoration
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.main_item_list_product.view.*
import kotlinx.android.synthetic.main.screen_product_list.view.*

class ProductListScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CLMConstraintLayout(context, attrs, defStyleAttr), AccrualContract.ProductListView {

    // Assigned only in inject; the toolbar and swipe callbacks set up by render read it when
    // tapped, so reaching them before inject throws UninitializedPropertyAccessException.
    override lateinit var presenter: AccrualContract.ProductListPresenter

    // Rebuilds the whole screen from one state object, so every visibility and height is set on
    // both branches to avoid keeping values from the previous state.
    override fun render(state: AccrualContract.ProductListViewState) {
        // The invoice flow has a three-step progress bar ending at step 1 of 3 and shows the
        // one-invoice notice; otherwise the bar ends at 1 of 2 and the notice is hidden.
        if (state.isAddInvoice) {
            loader.max = 3
            loader.progress = 2
            loader.progress = 1
            informationProductInvoice.visibility = View.VISIBLE
            informationProductInvoice.findViewById<CLMLabel>(R.id.labelInformation).text = context.getString(R.string.labels_cma_accrual_one_invoice_information)
        } else {
            loader.max = 2
            loader.progress = 2
            loader.progress = 1
            informationProductInvoice.visibility = View.GONE
        }
        // The toolbar scan button and the list appear only when products exist; an empty list
        // shows the empty layout instead.
        if (state.productList.isNotEmpty()) {
            toolbar.setOnRightCustomButtonClick {
                presenter.onPressedScan()
            }
            toolbar.setCustomButton(context.getString(R.string.labels_cma_accrual_wizardProductsScanner_codeScan))
            toolbar.setStyleCustomButton(CLMButtonStyles.BUTTON_BORDERLESS_SECONDARY)
            productListView.render(object : Architecture.CLMListView.Renderable {
                // Size and bindView both read the same captured state.productList, so positions
                // always match the list this render call received.
                override val size: Int = state.productList.size

                override fun bindView(view: View, position: Int) {
                    // Every element is cast to AccrualWizardProduct; any other element type throws
                    // ClassCastException here.
                    val product = state.productList[position] as AccrualWizardProduct
                    view.quantityValue.text = product.items.size.toString()
                    view.nameLabel.text = product.name
                    view.codeListView.addItemDecorator(HorizontalDividerItemDecoration(context, spaceAfterLastAction = true))
                    view.codeListView.setHasStableIds(true)
                    view.codeListView.setLayout(R.layout.item_code_product)
                    // The nested list is made tall enough for all items without scrolling, for
                    // example 3 items at a 40px code height gives 120px.
                    view.codeListView.layoutParams.height = (product.items.size * context.resources.getDimension(R.dimen.code_product_height_item)).toInt()
                    // A product counts as known only with a non-empty code and no restriction;
                    // anything else is shown as unknown with the error icon and label.
                    if (product.code != "" && !product.restricted) {
                        view.iconError.visibility = View.GONE
                        view.labelError.visibility = View.GONE
                        view.codeListView.render(
                                CodeRenderer(product, product.items)
                        )
                        // Row height is the base product height plus one code row per item, so the
                        // nested list fits inside the row.
                        view.layoutParams.height = (context.resources.getDimension(R.dimen.product_height_item) + (product.items.size * context.resources.getDimension(R.dimen.code_product_height_item))).toInt()
                    } else {
                        view.nameLabel.text = context.resources.getString(R.string.labels_cma_accrual_productUnknown)
                        view.iconError.visibility = View.VISIBLE
                        view.labelError.visibility = View.VISIBLE
                        // Unknown products list each scanned code once, so items with codes A, A
                        // and B give 2 code rows and a height of 2 code rows.
                        val distinctItems = product.items.distinctBy { it.code }
                        view.codeListView.render(CodeRenderer(product, distinctItems))
                        view.codeListView.layoutParams.height = (distinctItems.size * context.resources.getDimension(R.dimen.code_product_height_item)).toInt()
                        view.layoutParams.height = (context.resources.getDimension(R.dimen.product_not_found_height_item) + (distinctItems.size * context.resources.getDimension(R.dimen.code_product_height_item))).toInt()
                    }
                    // Keeps the inner layout the same height as the row just computed on either
                    // branch.
                    view.mainLayout.layoutParams.height = view.layoutParams.height
                    // The points summary is built from all items, using items.size as the quantity
                    // even for unknown products.
                    if (product.points.isNotEmpty()) {
                        view.pointTypesViewTest.visibility = View.VISIBLE
                        view.pointTypesViewTest.render(
                                PointsTypesView.PointsTypeObject(product.points, labelText = createStringSummary(product.points, product.items.size))
                        )
                    } else {
                        view.pointTypesViewTest.visibility = View.GONE
                    }
                }

                // Only swipe button 0 acts, deleting the product by its code; other child
                // positions are ignored.
                override fun onSwipeLayoutButtonClick(item: View, itemPos: Int, childPos: Int) {
                    val code = (state.productList[itemPos] as AccrualWizardProduct).code
                    when (childPos) {
                        0 -> presenter.onDeleteClicked(code)
                    }
                }
            })
            productListView.visibility = View.VISIBLE
            buttonActionSecond.visibility = View.VISIBLE
            emptyProductLayout.visibility = View.GONE
        } else {
            emptyProductLayout.visibility = View.VISIBLE
            productListView.visibility = View.GONE
            buttonActionSecond.visibility = View.GONE
        }
        // The next-step button is enabled only when the state reports a found product, whether or
        // not the list is empty.
        buttonAction.setStateEnabled(state.isFoundProduct)
    }

    override fun onPressedScan(): Observable<Any> {
        return RxView.clicks(scanBarCodeButton)
    }

    // Both the add-product button and the secondary action button emit into one stream, so the
    // presenter treats them as the same request.
    override fun onPressedAddCode(): Observable<Any> {
        return Observable.merge(RxView.clicks(addProductButton), RxView.clicks(buttonActionSecond))
    }

    // Configures the list before any render and starts the bar at step 1 of 2.
    override fun init() {
        initList()
        loader.max = 2
        loader.progress = 1
        loader.progress = 1
    }

    override fun inject(fragment: BaseFragment) {
        // Resolves the presenter from Kodein, keyed by the pair of this view and its hosting
        // fragment.
        presenter = injector(context).with(Pair<AccrualContract.ProductListView, Fragment>(this, fragment)).instance()
        buttonActionSecond.visibility = View.VISIBLE
        buttonAction.setOnClickListener {
            presenter.goToNextStep()
        }
    }

    private fun initList() {
        // Stable ids plus a single row layout let the list rebind swipe rows in place with
        // animation.
        productListView.animateOnSwipeLayoutRebind = true
        productListView.setHasStableIds(true)
        productListView.addItemDecoration(HorizontalDividerItemDecoration(context, spaceAfterLastAction = true))
        productListView.setLayout(R.layout.main_item_list_product)
    }

    // The large title and the toolbar title cross-fade with appbar collapse: when the offset has
    // scrolled all but about 1px of the title away, for example a height of 60 with an offset of
    // -59, the toolbar title fades in.
    private fun initTitle() {
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, position ->
            if (productListTitle.height + position <= 1) {
                productListTitle.animate().alpha(0.0f)
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1.0f)
                toolbar.setTitle(R.string.labels_cma_accrual_productList)
            } else {
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0.0f)
                toolbar.setTitle("")
                productListTitle.animate().alpha(1.0f)
            }
        })
    }
    companion object {
        /**
         * Navigation target that inflates the product list screen layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_product_list)

        /**
         * Builds text like "quantity x ( p1 name1 + p2 name2)", dividing each point type's total
         * by quantity to show per-unit points, so 6 points over quantity 3 shows 2; " +" is placed
         * between types but not after the last.
         */
        fun createStringSummary(pointsList: List<AccrualProductPoint>, quantity: Int): String {
            var point = "$quantity x ("
            pointsList.forEachIndexed { index, it ->
                point += " ${it.points / quantity} ${it.pointTypeName}"
                if (index != pointsList.size - 1) {
                    point += " +"
                }
            }
            point += ")"
            return point
        }
    }
}
