/*
 * A ConstraintLayout screen that shows one transaction's details and is driven by a presenter. The
 * hosting fragment calls inject, which resolves the presenter and the row renderable through the
 * Kodein injector and sets up the list. The presenter then pushes view states into render, which
 * updates the progress bar, the order button, the titles and the rows. An app bar offset listener
 * cross-fades the large title with the toolbar title, reading the title field that render keeps
 * current.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.TransactionDetailsItem
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.screen_transaction_details.view.*

open class TransactionDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TransactionContract.TransactionDetailsView
{

    companion object
    {
        // Navigation point keyed by this screen's layout resource.
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_transaction_details)
    }

    override lateinit var presenter: TransactionContract.TransactionDetailsPresenter
    lateinit var transactionDetailsRenderable: TransactionDetailsRenderable

    override fun inject(fragment : BaseFragment)
    {
        // The presenter is resolved from a (view, fragment) pair and must exist before the next
        // line, which passes it to the renderable.
        presenter = Pair<TransactionContract.TransactionDetailsView, Fragment>(this, fragment).let{injector(context).with(it).instance<TransactionContract.TransactionDetailsPresenter>()}
        transactionDetailsRenderable = Pair(context, presenter).let{injector(context).with(it).instance<TransactionDetailsRenderable>()}
        initList()
    }

    // Assigned on each render and read by the offset listener when the toolbar takes over the
    // title.
    lateinit var title : String

    override fun init()
    {
        // The qualified super call runs the default init declared on
        // TransactionContract.TransactionDetailsView.
        super<TransactionContract.TransactionDetailsView>.init()
        initTitle()
    }

    protected open fun initList()
    {

        // Both view types map to the same row layout, so list and payment rows look alike.
        transactionDetailsList.setViewTypes(listOf(Architecture.CLMListView.ViewType(TransactionContract.VIEW_TYPE_LIST, R.layout.transaction_details_item)
                , Architecture.CLMListView.ViewType(TransactionContract.VIEW_TYPE_PAYMENT, R.layout.transaction_details_item)))
        transactionDetailsList.setLayout(R.layout.transaction_details_item)
        var itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!)
        transactionDetailsList.addItemDecoration(itemDecorator)
        initTitle()
    }

    protected fun initTitle()
    {

        ViewCompat.setElevation (appbar, 0f)
        // Moves the title into the toolbar once the large title has scrolled out of view
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> appbar.post {
            // Posting defers the check until after layout. Example: with a title height of 80, an
            // offset of -79 gives 1, so the toolbar shows the title; an offset of -78 gives 2, so
            // the large title stays.
            if (transactionTitle.height + verticalOffset <= 1)
            {
                transactionTitle.animate().alpha(0f)
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1f)
                toolbar.setTitle(title)

            }
            else
            {
                toolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0f)
                toolbar.setTitle("")
                transactionTitle.animate().alpha(1f)
            }
        } }
        appbar.addOnOffsetChangedListener(listener)
        ViewCompat.setElevation (appbar, 0f)
    }

    override fun orderPressed() : Observable<Any> = RxView.clicks(orderButton)

    override fun render(state: TransactionContract.TransactionDetailsViewState)
    {

        // Sync states are compared by their enum names as strings; DONE_SYNCING and ERROR_SYNCING
        // both collapse the bar, and any other value leaves it unchanged.
        if (state.stateSync == ApplicationContract.ApplicationState.SyncState.DONE_SYNCING.toString()){
            collapse(progress)
        }

        if (state.stateSync == ApplicationContract.ApplicationState.SyncState.ERROR_SYNCING.toString()){
            collapse(progress)
        } else if (state.stateSync == ApplicationContract.ApplicationState.SyncState.SYNCING.toString()){
            progress.visibility = View.VISIBLE
        }

        // A null transaction or a null orderId hides the button; otherwise the click opens that
        // order's details.
        state.transaction?.orderId?.let { orderId ->
            orderButton.visibility = View.VISIBLE
            orderButton.setOnClickListener { presenter.toOrderDetails(orderId) }
        } ?: kotlin.run {
            orderButton.visibility = View.GONE
        }
        // Falls back to an empty string, so title is always set after the first render.
        title = state.transaction?.typeName ?: ""
        toolbar.setTitle(state.transaction?.typeName ?: "")
        transactionTitle.setText(title)
        val detailsList =  state.transactionDetailsList
        // Only an ArrayList reaches the renderable; any other list type leaves its previous data
        // in place, while the row count below still comes from the state.
        if (detailsList is ArrayList<TransactionDetailsItem>) {
            transactionDetailsRenderable.setData(detailsList)
        }
        val renderable = transactionDetailsRenderable
        transactionDetailsList.render(object : Architecture.CLMListView.Renderable {
            // Read from the state each time the list asks, so it matches the list passed to
            // render.
            override val size: Int
                get() = state.transactionDetailsList.size

            override fun bindView(view: View, position: Int) {
                renderable.bindView(view, position)
            }
        })

    }

    fun expand(v: View)
    {
        // Measuring at the parent's exact width with unbounded height yields the view's natural
        // height.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Each frame sets the height to target times fraction, so 200 px at half time is
                // 100 px. The last frame switches to WRAP_CONTENT so later content can resize the
                // view.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        // One millisecond per density-independent pixel
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    private fun collapse(v: View)
    {
        // Shrinks from the last measured height, so 120 px at fraction 0.25 gives 90 px. The view
        // is hidden only on the final frame.
        val initialHeight = v.measuredHeight
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        // A fixed duration, unlike expand, whose duration scales with the view's height.
        a.duration = 500L
        v.startAnimation(a)
    }

}
