/*
 * Shows the summary step of an accrual wizard: a product list with per-product points, an optional
 * invoice attachment footer, total and extra points, and a register button. Expected order:
 * inject() sets the lateinit collaborators, init() registers the list's view types and sets the
 * loader, then the presenter calls render() with each new state. Clicks on the register button
 * reach the presenter through the Observable from onPressedRegister(). All widgets are looked up
 * by id on every use, so render() is stateless apart from the button state check.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.io.File

class SummaryProductListScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr), AccrualContract.SummaryProductListView {

    companion object {
        /**
         * Navigation entry that points the navigator at this screen's layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(
            R.layout.screen_summary_product_list
        )
    }

    /**
     * Set only in inject(); reading it earlier throws UninitializedPropertyAccessException, for
     * example from the footer's edit click listener.
     */
    override lateinit var presenter: AccrualContract.SummaryProductListPresenter
    lateinit var imageRenderer: ImageRenderer
    lateinit var clmResourcesResolver: CLMResourcesResolver


    /**
     * Emits clicks on the inner actionButton inside the progress button, not on the progress
     * button view itself, and each call builds a new Observable.
     */
    override fun onPressedRegister(): Observable<Any> = RxView.clicks(
        findViewById<CLMProgressButton>(R.id.progressButtonAction).findViewById<View>(R.id.actionButton)
    )

    override fun render(state: AccrualContract.SummaryProductListViewState) {

        // setState runs only when the button's state actually changes, so repeated renders with
        // the same state leave the button alone.
        if (findViewById<CLMProgressButton>(R.id.progressButtonAction).stateButton != state.stateButton) findViewById<CLMProgressButton>(R.id.progressButtonAction).setState(state.stateButton)
        // The loader gets three steps when an invoice is part of the flow and two otherwise, and
        // it ends up full either way.
        if (state.isAddInvoice) {
            setLoader(3)
        } else {
            setLoader(2)
        }

        findViewById<CLMListView>(R.id.productListView).render(object : Architecture.CLMListView.Renderable {
            // One extra footer item holds the invoice attachment
            override val size = if (state.isAddInvoice) {
                // For example, 4 products plus the attachment give a size of 5, with the footer at
                // position 4.
                state.productList.size + 1
            } else {
                state.productList.size
            }

            override fun getViewTypeForPos(position: Int): Int {
                // Only the last position can be the footer, and only when isAddInvoice is set;
                // without it every position is a product item.
                return if (state.isAddInvoice && position == size - 1) {
                    Architecture.CLMListView.ViewType.FOOTER_TYPE

                } else {
                    Architecture.CLMListView.ViewType.ITEM_TYPE
                }
            }

            override fun bindView(view: View, position: Int) {
                // Item positions always fall below productList.size, because the footer takes
                // index productList.size, so renderProductItem never gets the footer's index.
                if (getViewTypeForPos(position) == Architecture.CLMListView.ViewType.ITEM_TYPE) {
                    renderProductItem(state, position, view)
                } else if (getViewTypeForPos(position) == Architecture.CLMListView.ViewType.FOOTER_TYPE) {
                    with(view.findViewById<CLMButton>(R.id.editAttachmentButton)) {
                        // setOnClickListener replaces any earlier listener, so rebinding a reused
                        // footer view does not stack handlers.
                        setOnClickListener { presenter.onEditPressed() }
                    }

                    view.findViewById<CLMLabel>(R.id.invoiceNoValue)
                        .text = state.fileAttachment?.invoiceNo ?: ""
                    view.findViewById<CLMLabel>(R.id.invoiceNoValue).text =
                        state.fileAttachment?.invoiceNo ?: ""
                    // Image, label and card colour are set only when both the attachment and its
                    // path are non-null.
                    state.fileAttachment?.path?.let {
                        val file = File(state.fileAttachment!!.path!!)

                        // Any non-blank extension other than "pdf" counts as an image: "scan.jpg"
                        // loads into attachmentImage under a generic label, while "invoice.pdf"
                        // hides the image and shows "invoice.pdf" as the label.
                        if (file.extension != "pdf" && !file.extension.isBlank()) {
                            imageRenderer.renderLocalImage(
                                view.findViewById<CLMTintableImageView>(R.id.attachmentImage),
                                state.fileAttachment!!.path!!
                            )
                            view.findViewById<CLMTintableImageView>(R.id.attachmentImage).visibility =
                                View.VISIBLE
                            view.findViewById<CLMLabel>(R.id.attachmentLabel).text = context.getString(R.string.labels_cma_accrual_attachment)
                        } else {
                            view.findViewById<CLMLabel>(R.id.attachmentLabel).text = "${file.nameWithoutExtension}.${file.extension}"
                            view.findViewById<CLMTintableImageView>(R.id.attachmentImage).visibility =
                                View.GONE
                        }

                        // The card background is the resolved shadow colour passed through
                        // ErrorInformationView's transparency helper.
                        view.findViewById<CardView>(R.id.attachmentCardView)
                            .setCardBackgroundColor(
                                ErrorInformationView.getTransparentColorForPointTypeBackground(
                                    clmResourcesResolver.resolveColor(R.string.styles_color_shadow)
                                )
                            )
                    }
                }
            }
        })

        // Totals are shown only if at least one entry has more than zero points; an empty list or
        // all-zero entries show the error layout instead.
        if (state.totalPoints.firstOrNull { it.points > 0L } != null) {
            findViewById<ConstraintLayout>(R.id.totalLayoutError).visibility = View.GONE
            findViewById<PointsTypesView>(R.id.pointTypesView).visibility = View.VISIBLE
            findViewById<PointsTypesView>(R.id.pointTypesView).render(
                PointsTypesView.PointsTypeObject(state.totalPoints)
            )
        } else {
            findViewById<ConstraintLayout>(R.id.totalLayoutError).visibility = View.VISIBLE
            findViewById<PointsTypesView>(R.id.pointTypesView).visibility = View.GONE
        }

        // The extra-points label and view are shown or hidden together, using the same
        // more-than-zero test as the totals.
        if (state.extraPoints.firstOrNull { it.points > 0L } != null) {
            findViewById<CLMLabel>(R.id.extraPointsLabel).visibility = View.VISIBLE
            findViewById<PointsTypesView>(R.id.extraPointTypesView).visibility = View.VISIBLE

            findViewById<PointsTypesView>(R.id.extraPointTypesView).render(
                PointsTypesView.PointsTypeObject(state.extraPoints)
            )
        } else {
            findViewById<CLMLabel>(R.id.extraPointsLabel).visibility = View.GONE
            findViewById<PointsTypesView>(R.id.extraPointTypesView).visibility = View.GONE
        }

        // The format argument is the number of products, not a point sum.
        findViewById<CLMLabel>(R.id.totalPointsLabel).text =
            context.getString(R.string.labels_cma_accrual_wizardSummary_totalPoints, state.productList.size)

    }

    /**
     * position must be a valid index into productList, and the cast throws ClassCastException if
     * an entry is not an AccrualWizardProduct.
     */
    internal fun renderProductItem(
        state: AccrualContract.SummaryProductListViewState,
        position: Int,
        view: View
    ) {
        val item = state.productList.get(position) as AccrualWizardProduct
        // Quantity is the number of entries in item.items, and that same count is passed to
        // createStringSummary below.
        view.findViewById<CLMLabel>(R.id.quantityValue).text = item.items.size.toString()
        view.findViewById<CLMLabel>(R.id.nameLabel).text = item.name
        // Code and status are hidden for every product on this summary.
        view.findViewById<CLMLabel>(R.id.codeLabel).visibility = View.GONE
        view.findViewById<CLMLabel>(R.id.statusLabel).visibility = View.GONE


        // The test is only non-emptiness, so a product whose entries all hold zero points still
        // gets the points view instead of the error icon.
        if (item.points.isNotEmpty()) {
            view.findViewById<CLMTintableImageView>(R.id.summaryIconError).visibility = View.GONE
            view.findViewById<CLMLabel>(R.id.summaryLabelError).visibility = View.GONE
            view.findViewById<PointsTypesView>(R.id.pointTypesViewTest).visibility = View.VISIBLE
            view.findViewById<PointsTypesView>(R.id.pointTypesViewTest)
                .render(
                    PointsTypesView.PointsTypeObject(item.points, labelText = ProductListScreen.createStringSummary(item.points,
                    item.items.size))
                )
        } else {
            view.findViewById<CLMTintableImageView>(R.id.summaryIconError).visibility = View.VISIBLE
            view.findViewById<CLMLabel>(R.id.summaryLabelError).visibility = View.VISIBLE
            view.findViewById<PointsTypesView>(R.id.pointTypesViewTest).visibility = View.GONE
        }


    }

    /**
     * View types must be registered before render() binds any rows.
     */
    override fun init() {
        initList()
        setLoader(2)
    }

    /**
     * The bar always ends with progress equal to maxValue.
     */
    private fun setLoader(maxValue: Int) {
        findViewById<CLMProgressBar>(R.id.loader).max = maxValue
        findViewById<CLMProgressBar>(R.id.loader).progress = 1
        findViewById<CLMProgressBar>(R.id.loader).progress = findViewById<CLMProgressBar>(R.id.loader).max
    }

    private fun initList() {
        // ITEM_TYPE maps to the product row layout and FOOTER_TYPE to the attachment layout;
        // getViewTypeForPos returns only these two types.
        findViewById<CLMListView>(R.id.productListView).setViewTypes(
            listOf(
                Architecture.CLMListView.ViewType(
                    Architecture.CLMListView.ViewType.ITEM_TYPE,
                    R.layout.item_summary_product
                ),
                Architecture.CLMListView.ViewType(
                    Architecture.CLMListView.ViewType.FOOTER_TYPE,
                    R.layout.item_attachment_file
                )
            )
        )
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved with this view and the fragment as its argument pair, and the
        // image renderer is resolved for the fragment.
        presenter = injector(context)
            .with(Pair<AccrualContract.SummaryProductListView, Fragment>(this, fragment)).instance()
        imageRenderer = injector(context).with<Fragment>(fragment).instance()
        clmResourcesResolver = injector(context).instance()
    }
}
