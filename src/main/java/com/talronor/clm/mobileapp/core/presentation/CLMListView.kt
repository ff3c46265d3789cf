package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.view.CLMSwipeRevealLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class CLMListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    Architecture.CLMListView, CLMSwipeRevealLayout.InteractionListener {

    /**
     * Adapter used to display list items
     */
    private val _adapter = Adapter()

    /**
     * Map containing supported view types and layout for each of them
     */
    private val _viewTypes = mutableMapOf<Int, Architecture.CLMListView.ViewType>()

    /**
     * Flag to set if list should animate view while new pending state is rebinded
     */
    var animateOnSwipeLayoutRebind: Boolean = false

    /**
     * Grid columns
     */
    private var columns = 2

    /**
     * Renderable used to display list
     */
    private lateinit var renderable: Architecture.CLMListView.Renderable

    /**
     * Layout containing main list recycler view
     */
    lateinit var recyclerView: RecyclerView
        @JvmName("recyclerViewField") get
        private set

    /**
     * Placeholder view displayed when list is empty
     */
    private lateinit var emptyView: ViewGroup

    /**
     * List of custom attributes that are set for listView
     */
    lateinit var attributes: TypedArray

    /**
     * Initialization
     */
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = layoutInflater.inflate(R.layout.view_clm_list, this, true)
        recyclerView = layout.findViewById<RecyclerView>(R.id.clmListRecyclerView)
        emptyView = layout.findViewById<LinearLayout>(R.id.clmListEmptyStateView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = _adapter
        initializePaddings()

        // Must be assigned before isPlaceholderEnabled or isProgressBarEnabled run, since both
        // read this lateinit field.
        attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CLMListView, 0, 0)
        if (isPlaceholderEnabled()) {
            initEmptyView(attributes)
        }
    }

    /**
     * Moves paddings of this view to the recyclerView
     */
    private fun initializePaddings() {
        recyclerView.clipToPadding = clipToPadding
        recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        setPadding(0, 0, 0, 0)
    }

    /**
     * @return true if progress bar is enabled from custom attributes
     */
    private fun isProgressBarEnabled(): Boolean {
        return attributes.getBoolean(R.styleable.CLMListView_progressBarEnabled, true)
    }

    /**
     * @return true if placeholder should be used if list is empty
     */
    private fun isPlaceholderEnabled(): Boolean {
        return attributes.getBoolean(R.styleable.CLMListView_placeHolderForEmptyListEnabled, true)
    }

    /**
     * Sets placeholder label and drawable from attributes
     *
     * @param attributes list of custom attributes set for the view
     */
    private fun initEmptyView(attributes: TypedArray) {
        // A resource id of 0 means the attribute was not set, so the built-in drawable is used
        // instead.
        val drawable = attributes.getResourceId(R.styleable.CLMListView_emptyListDrawable, 0)
        if (drawable > 0) {
            setEmptyStatePlaceholderDrawable(drawable)
        } else {
            setEmptyStatePlaceholderDrawable(R.drawable.empty_state_search)
        }

        // A resource id of 0 falls back to the common empty-result label.
        val label = attributes.getResourceId(R.styleable.CLMListView_emptyListLabel, 0)
        if (label > 0) {
            setEmptyStatePlaceholderText(context.getString(label))
        } else {
            setEmptyStatePlaceholderText(context.getString(R.string.labels_cma_core_common_emptyResult))
        }
    }

    /**
     * Methods that shows item list or empty placeholder if list is empty and has no data to display
     */
    private fun showListOrEmptyView() {
        // Before render this is -1, which skips the empty branch and only shows the progress bar.
        // Zero counts as a real empty result.
        val itemCount = recyclerView.adapter!!.itemCount
        if (itemCount == 0) {
            if (isPlaceholderEnabled()) {
                emptyView.visibility = android.view.View.VISIBLE
            }
            recyclerView.visibility = android.view.View.GONE
            if (isProgressBarEnabled()) findViewById<ProgressBar>(R.id.circularProgressbar).visibility = View.GONE
        } else if (itemCount <= 0) {
            // list is not initialized yet, show progress only
            if (isProgressBarEnabled()) findViewById<ProgressBar>(R.id.circularProgressbar).visibility = View.VISIBLE
        } else {
            if (isPlaceholderEnabled()) {
                emptyView.visibility = android.view.View.GONE
            }
            recyclerView.visibility = android.view.View.VISIBLE
            if (isProgressBarEnabled()) findViewById<ProgressBar>(R.id.circularProgressbar).visibility = View.GONE
        }
    }

    /**
     * @return recycler view
     */
    fun getRecyclerView() : RecyclerView {
        // Looks up the same RecyclerView that is held in recyclerView.
        return findViewById<RecyclerView>(R.id.clmListRecyclerView)
    }

    /**
     * @return empty view
     */
    fun getEmptyPlaceholderView() = emptyView

    /**
     * Sets list layout direction
     *
     * @param layoutDirection direction value
     */
    fun setViewLayoutDirection(layoutDirection: Int) {
        setLayoutDirection(layoutDirection)
    }

    /**
     * @return label for empty view placeholder
     */
    fun getEmptyPlaceholderTextView(): CLMLabel = emptyView.findViewById(R.id.clmListViewEmptyStateLabel)

    /**
     * @return image for empty view placeholder
     */
    fun getEmptyPlaceholderImageView(): CLMTintableImageView = emptyView.findViewById(R.id.clmListViewEmptyStateImage)

    /**
     * Allows to add item decoration to the list
     *
     * @param divider item decoration object
     */
    fun addItemDecoration(divider: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(divider)
    }

    /**
     * Allows to remove item decoration from the list
     *
     * @param divider item decoration object
     */
    fun removeItemDecoration(divider: RecyclerView.ItemDecoration) {
        recyclerView.removeItemDecoration(divider)
    }

    /**
     * Refresh list content under the hood
     */
    fun refreshList() = _adapter.notifyDataSetChanged()

    /**
     * Sets drawable element in empty view placeholder
     *
     * @param drawableRes drawable resource
     */
    fun setEmptyStatePlaceholderDrawable(drawableRes: Int) = emptyView.findViewById<CLMTintableImageView>(R.id.clmListViewEmptyStateImage).setImageResource(drawableRes)

    /**
     * Sets label in empty view placeholder
     *
     * @param text text
     * @param type nullable buffer type
     */
    fun setEmptyStatePlaceholderText(text: CharSequence, type: TextView.BufferType? = null) {
        if (type == null) emptyView.findViewById<CLMLabel>(R.id.clmListViewEmptyStateLabel).text = text
        else emptyView.findViewById<CLMLabel>(R.id.clmListViewEmptyStateLabel).setText(text, type)
    }

    /**
     * Sets number of grid columns
     *
     * @param columns number of columns
     */
    override fun setGridColumns(columns: Int) {
        // Does not rebuild an existing GridLayoutManager. The value applies when
        // changeLayoutManagerToGrid next runs.
        this.columns = columns
    }

    /**
     * Sets layouts that should be used to display list items in given position
     *
     * @param layoutId layout id
     * @param gridLayoutId layout id used for grid mode
     */
    override fun setLayout(layoutId: Int, gridLayoutId: Int) {
        // Only the ITEM_TYPE entry is replaced. Header, footer and other registered types are
        // kept.
        _viewTypes[Architecture.CLMListView.ViewType.ITEM_TYPE] = Architecture.CLMListView.ViewType(
            Architecture.CLMListView.ViewType.ITEM_TYPE,
            layoutId,
            gridLayoutId
        )
    }

    /**
     * Sets list view types
     *
     * @param viewTypes list of view types
     */
    override fun setViewTypes(viewTypes: List<Architecture.CLMListView.ViewType>) {
        _viewTypes.clear()
        // Entries are keyed by type, so for duplicate types the later entry in the list wins.
        _viewTypes.putAll(viewTypes.map { it.type to it })
    }

    /**
     * The view types, as [setViewTypes] sets them.
     */
    var viewTypes: List<Architecture.CLMListView.ViewType>
        @JvmName("currentViewTypes") get() = _viewTypes.values.toList()
        @JvmName("changeViewTypes") set(value) = setViewTypes(value)

    /**
     * Sets whether adapter has stable IDs. See RecyclerView.Adapter.setHasStableIds(boolean)
     *
     * @param stableIds do adapter has stable ids
     */
    override fun setHasStableIds(stableIds: Boolean) {
        // RecyclerView.Adapter.setHasStableIds throws while the adapter has observers, so the
        // adapter is detached first. Detaching clears the click subscriptions and reattaching
        // subscribes them again.
        recyclerView.adapter = null
        _adapter.setHasStableIds(stableIds)
        recyclerView.adapter = _adapter
    }

    /**
     * Sets list has fixed size. See RecyclerView.setHasFixedSize(boolean)
     *
     * @param hasFixedSize list has fixed size
     */
    override fun setHasFixedSize(hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /**
     * Check if the view has been initialized
     *
     * @return true if the view has been initialized
     */
    fun isInitialized() = ::renderable.isInitialized

    /**
     * Renders list
     */
    override fun render(renderable: Architecture.CLMListView.Renderable) {
        // Must be assigned before showListOrEmptyView, since the item count is read through it.
        this.renderable = renderable
        showListOrEmptyView()
        _adapter.notifyDataSetChanged()
    }

    /**
     * Adds item decoratotr to the list
     *
     * @param decorator decorator object
     */
    override fun addItemDecorator(decorator: RecyclerView.ItemDecoration) {
        // Only the first decoration is ever kept through this method. addItemDecoration has no
        // such check.
        if (recyclerView.itemDecorationCount < 1)
            recyclerView.addItemDecoration(decorator)
    }

    /**
     * @return list mode of given list object
     */
    override val listMode: Architecture.CLMListView.CLMListMode get() {
        return if (recyclerView.layoutManager is GridLayoutManager) Architecture.CLMListView.CLMListMode.GRID
        else Architecture.CLMListView.CLMListMode.LINEAR
    }

    /**
     * Switches between linear and grid list mode
     */
    override fun toggleListMode() {
        val layoutManager = recyclerView.layoutManager
        var firstVisiblePosition: Int = 0
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come before the
        // linear one or grids would never switch back to linear.
        if (layoutManager is GridLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL)
                changeLayoutManagerToLinear(LinearLayoutManager.VERTICAL)
            else changeLayoutManagerToLinear(LinearLayoutManager.HORIZONTAL)
        } else if (layoutManager is LinearLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL)
                changeLayoutManagerToGrid(GridLayoutManager.VERTICAL)
            else changeLayoutManagerToGrid(GridLayoutManager.HORIZONTAL)
        }
        // Keeps the first visible item in view across the swap, because the new layout manager
        // starts at position 0.
        recyclerView.scrollToPosition(firstVisiblePosition)
        // The adapter is set again so views and pooled holders inflated with the previous mode's
        // layout are dropped. onCreateViewHolder chooses the layout id from the current mode.
        recyclerView.adapter = _adapter
    }

    /**
     * Invalidates list. It will force the view to refresh
     */
    override fun notifyDataSetChanged() {
        _adapter.notifyDataSetChanged()
    }

    /**
     * Invalidates list item at position. It will force the view to refresh
     *
     * @param position list item position
     */
    override fun notifyItemChanged(position: Int) {
        _adapter.notifyItemChanged(position)
    }

    /**
     * Sets item animator
     *
     * @param itemAnimator item animator object
     */
    override fun setItemAnimator(itemAnimator: RecyclerView.ItemAnimator) {
        recyclerView.itemAnimator = itemAnimator
    }

    /**
     * Sets SimpleItemAnimator.setSupportsChangeAnimations(boolean)
     *
     * @param support supports
     */
    override fun setSupportChangeAnimations(support: Boolean) {
        ((recyclerView.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = support
    }

    /**
     * Switches between horizontal and vertical orientation mode
     */
    override fun toggleOrientantionMode() {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) changeLayoutManagerToLinear(
                LinearLayoutManager.HORIZONTAL
            )
            else changeLayoutManagerToLinear()
        } else if (layoutManager is GridLayoutManager) {
            if (layoutManager.orientation == GridLayoutManager.VERTICAL) changeLayoutManagerToGrid(GridLayoutManager.HORIZONTAL)
            else changeLayoutManagerToGrid(GridLayoutManager.VERTICAL)
        }
    }

    /**
     * Callback that will be invoked when swiping open one of MultipaneLayout from SwipeRevealLayout
     *
     * @param view created view
     * @param animation
     */
    override fun onOpened(view: View, animation: Boolean) {
        val children = recyclerView.childCount
        if (children > 0) {
            for (i in 0 until children) {
                val child = recyclerView.getChildAt(i)
                if (child != view) {
                    if (child is CLMSwipeRevealLayout) {
                        child.close(animation) // close other swipeable layouts
                    }
                }
            }
        }
    }

    /**
     * Hides empty view from the list
     */
    fun hideEmptyView() {
        // Does nothing when the placeholder is disabled, and in that case the list visibility is
        // left as it is too.
        if (isPlaceholderEnabled()) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows empty view in the list
     */
    fun showEmptyView() {
        // Does nothing when the placeholder is disabled, so the list is not hidden either.
        if (isPlaceholderEnabled()) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Changes list mode from linear to grid
     *
     * @param orientation view orientation
     */
    private fun changeLayoutManagerToGrid(orientation: Int = GridLayoutManager.VERTICAL) {
        // Reads columns only now, so setGridColumns affects the next switch to grid and not a grid
        // already showing.
        val gridLayoutManager = GridLayoutManager(context, columns, orientation, false)
        gridLayoutManager.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header and footer take a whole row and items take one cell. For example, with 2
                // columns a header fills both cells and the next two items share the following
                // row.
                when (_adapter.getItemViewType(position)) {
                    Architecture.CLMListView.ViewType.HEADER_TYPE -> {
                        return gridLayoutManager.spanCount
                    }
                    Architecture.CLMListView.ViewType.FOOTER_TYPE -> {
                        return gridLayoutManager.spanCount
                    }
                    else -> {
                        return 1
                    }
                }
            }
        }
        recyclerView.layoutManager = gridLayoutManager
    }

    /**
     * Changes list mode to linear
     *
     * @param orientation view orientation
     */
    fun changeLayoutManagerToLinear(orientation: Int = LinearLayoutManager.VERTICAL) {
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
    }

    /**
     * Class implementing RecyclerView.Adapter to handle lists objects
     */
    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Publisher observing item clicks
         */
        private val itemClickProcessor = PublishProcessor.create<Pair<android.view.View, Int>>()

        /**
         * Publisher observing swipeable buttons click
         */
        private val swipeButtonsClickProcessor =
            PublishProcessor.create<kotlin.Triple<android.view.View, Int, Int>>()

        /**
         * Subscriptions of click publishers
         */
        private val disposables = CompositeDisposable()

        /**
         * Binds view to viewHolder
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Listeners are set again on every bind because they capture the position, and a
            // recycled holder would otherwise report its old position.
            if (holder.itemView is CLMSwipeRevealLayout) {
                bindSwipeableLayout(holder, position)
            } else {
                bindRegularLayout(holder, position)
            }
            // Runs after the click wiring so the renderable can still replace those listeners for
            // its own views.
            renderable.bindView(holder.itemView, position)
        }

        /**
         * Binds view to swipeable layout
         *
         * @param holder view holder
         * @param position item position
         */
        private fun bindSwipeableLayout(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder.itemView as CLMSwipeRevealLayout).close(animateOnSwipeLayoutRebind)
            // Child 0 holds the swipe buttons and child 1 the row content. A button's index in
            // child 0 is passed as the third value of the click.
            val multiplePaneSwipeLayout =
                (holder.itemView as ViewGroup).getChildAt(0) as ViewGroup //getting swipe layout of swipeable layout
            repeat(multiplePaneSwipeLayout.childCount) {
                multiplePaneSwipeLayout.getChildAt(it)
                    .setOnClickListener { buttonView -> swipeButtonsClickProcessor.onNext(Triple(buttonView, position, it)) }
            }
            (holder.itemView as CLMSwipeRevealLayout).getChildAt(1)
                .setOnClickListener { view -> itemClickProcessor.onNext(Pair(view, position)) }
        }

        /**
         * Binds view to regular layout
         *
         * @param holder view holder
         * @param position item position
         */
        private fun bindRegularLayout(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // AdapterView throws if setOnClickListener is called on it, so such rows get no item
            // click here.
            if (holder.itemView !is AdapterView<*>)
                holder.itemView.setOnClickListener { view -> itemClickProcessor.onNext(Pair(view, position)) }
        }

        /**
         * @return item count of this adapter
         */
        override fun getItemCount() = if (isInitialized()) renderable.size else -1

        /**
         * Creates viewHolder for specific view type
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // View types missing from _viewTypes give a null id, and the !! below then throws.
            // Register every type from getViewTypeForPos through setLayout or setViewTypes first.
            val layoutId =
                if (listMode == Architecture.CLMListView.CLMListMode.LINEAR) _viewTypes[viewType]?.layoutId
                else _viewTypes[viewType]?.gridLayoutId
            val view: View = LayoutInflater.from(parent.context).inflate(layoutId!!, parent, false)
            if (view is CLMSwipeRevealLayout) view.setInteractionListener(this@CLMListView)
            renderable.onCreateView(view, viewType)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * @return itemViewType for specific position
         */
        override fun getItemViewType(position: Int) = renderable.getViewTypeForPos(position)

        /**
         * @return id for given position
         */
        override fun getItemId(position: Int) = renderable.getItemId(position)

        /**
         * Initialize adapter observers for item click actions
         *
         * @param recyclerView recycler view
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)

            // The throttle is shared by all rows: taps at 0 ms, 400 ms and 1200 ms deliver only
            // the first and the last. Clicks emitted while detached have no subscriber and are
            // lost.
            itemClickProcessor
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeBy(onNext = { renderable.onItemClick(it.first, it.second) })
                .addTo(disposables)

            swipeButtonsClickProcessor
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeBy(onNext = { renderable.onSwipeLayoutButtonClick(it.first, it.second, it.third) })
                .addTo(disposables)
        }

        /**
         * Stops adapter observers for item click actions
         *
         * @param recyclerView recycler view
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            // Uses clear, not dispose, so the same CompositeDisposable can take new subscriptions
            // on the next attach.
            disposables.clear()
        }
    }
}
