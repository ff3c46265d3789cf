/*
 * Shows the filter screen: a list of filter rows bound from the presenter's data views, plus a
 * show button whose label carries the matching amount. inject must run first, since it resolves
 * the presenter, formatter, resolver and search threshold into lateinit fields, wires the toolbar
 * and show button, and registers the row layouts. The presenter then calls render, which rebuilds
 * the rows only when the state's renderFilters flag is set and sends each row to the binder for
 * its data view class. The binders write user choices (checked items, search text, number and date
 * bounds) straight into the shared data view objects and call presenter.refreshAmountButton, so
 * the presenter reads the current selection from those objects.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.CLMListView.ViewType
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationPoint
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_FILTER_DATE_RANGE
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_FILTER_MULTI_CHOICE
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_FILTER_MULTI_RANGE
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_FILTER_RANGE
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_FILTER_SINGLE_CHOICE
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_LABEL_EQUAL_LIST_VIEW
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_SORT
import com.talronor.clm.mobileapp.core.FilterContract.Companion.ITEM_TYPE_TRANSACTION_TYPE_CHOICE
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.ListItemData
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMDatePickerDialog
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewSingleItemInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiChoiceExpandFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiChoiceFilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiRangeFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.RangeDateFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.RangeFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SingleChoiceFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortDataView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.CLMNonScrollExpandableListView
import com.talronor.clm.mobileapp.core.presentation.adapter.ClickParentTree
import com.talronor.clm.mobileapp.core.presentation.adapter.ListAdapter
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.core.util.components.CLMRangeSeekbar
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.KeyImeChange
import com.talronor.clm.mobileapp.core.util.components.OnRangeSeekbarChangeListener
import com.talronor.clm.mobileapp.core.util.components.OnRangeSeekbarFinalValueListener
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMDatePickerDialogStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * A LinearLayout-based view that is also the filter contract's view; inject has to be called
 * before render or any binder, because they read lateinit fields that inject sets.
 */
class FilterScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : CLMLinearLayout(context, attrs, defStyleAttr), FilterContract.FilterView {


    /**
     * Built in inject from the context and the resolved presenter, so the presenter has to be
     * assigned before it.
     */
    internal lateinit var logicalMultiChoiceTransaction: LogicalMultiChoiceTransaction

    /**
     * Resolved in inject from the injector, with this view and the fragment passed as a pair
     * argument to the binding.
     */
    override lateinit var presenter: FilterContract.FilterPresenter
    private lateinit var resourcesResolver: CLMResourcesResolver
    private lateinit var dateFormatter: ClmDateFormatter
    /**
     * Item count at or above which choice filters show their search field. It stays at
     * Integer.MAX_VALUE until inject replaces it, so before that no list reaches it. With a value
     * of 10, a list of 10 items gets a search field and a list of 9 does not.
     */
    private var filterSearchVisibleFrom = Integer.MAX_VALUE

    /**
     * Runs three separate steps on the state. The two flags are consumed here, so a later render
     * that only carries a new amount does not rebuild or reset the rows again.
     */
    override fun render(state: FilterContract.FilterViewState) {
        if (state.amount != null) {
            // With amount 12 the button reads the show label followed by " (12)".
            findViewById<CLMButton>(R.id.show).text = context.getString(R.string.labels_cma_core_action_show) + " (${state.amount})"
        } else {
            findViewById<CLMButton>(R.id.show).text = context.getString(R.string.labels_cma_core_action_show, state.langCode)
        }

        if (state.renderFilters) {
            // isReset is passed in before it is cleared below; clearing it first would keep the
            // date rows and the expandable list from being reset.
            renderFilter(state.filterDataViews, state.isReset, state.langCode)
            // One-shot flag: it is cleared after the rows are rebuilt, so the presenter has to set
            // it again to get another rebuild.
            state.renderFilters = false
        }

        if (state.isReset) {
            // After a reset the amount is dropped, so the next render shows the plain show label
            // until the presenter sets a new amount.
            state.amount = null
            state.isReset = false
        }
    }

    /**
     * The presenter is resolved first because LogicalMultiChoiceTransaction takes it, and
     * initListFilter runs last so the list knows its row layouts before any render call.
     */
    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(Pair(this, fragment)).instance()
        logicalMultiChoiceTransaction = LogicalMultiChoiceTransaction(context, presenter)
        dateFormatter = injector(context).instance()
        resourcesResolver = injector(context).instance()
        // Named binding that sets the item count from which the search fields appear.
        filterSearchVisibleFrom = injector(context).instance("filterSearchVisibleFrom")

        // The show button asks the presenter to apply the current selection.
        findViewById<CLMButton>(R.id.show).setOnClickListener {
            presenter.showFilter()
        }
        // The toolbar's back icon and the hardware back key (see dispatchKeyEvent) both end in
        // presenter.dismiss.
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).findViewById<CLMTintableImageView>(R.id.back).setOnClickListener {
            presenter.dismiss()
        }
        // The toolbar's right custom button, labelled with the clear string just below, resets the
        // current filter through the presenter.
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setOnRightCustomButtonClick{
            presenter.resetCurrentFilter()
        }
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setCustomButton(context.resources.getString(R.string.labels_cma_core_action_clear))
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setCustomButtonStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY)
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setTitle(context.getString(R.string.labels_cma_core_filter))
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).setSmallTitleStyle(CLMToolbarStyles.SECONDARY_STYLE)
        initListFilter()
    }


    /**
     * Maps each item type constant to a row layout. Both single and multi choice use
     * filter_equal_item, and the binders tell them apart by data view class. A type returned by
     * getViewTypeForPos that is missing here has no layout.
     */
    fun initListFilter() {
        findViewById<CLMListView>(R.id.list).setViewTypes(listOf(
            ViewType(ITEM_TYPE_SORT, R.layout.sort_item),
            ViewType(ITEM_TYPE_FILTER_SINGLE_CHOICE, R.layout.filter_equal_item),
            ViewType(ITEM_TYPE_FILTER_MULTI_CHOICE, R.layout.filter_equal_item),
            ViewType(ITEM_TYPE_LABEL_EQUAL_LIST_VIEW, R.layout.filter_expand_list_item),
            ViewType(ITEM_TYPE_FILTER_RANGE, R.layout.filter_range_item),
            ViewType(ITEM_TYPE_FILTER_DATE_RANGE, R.layout.filter_range_date_item),
            ViewType(ITEM_TYPE_FILTER_MULTI_RANGE, R.layout.filter_multi_range_item),
            ViewType(ITEM_TYPE_TRANSACTION_TYPE_CHOICE, R.layout.filter_transactions_mutli_choice)
        ))
    }


    /**
     * Hands the list a Renderable over filterDataViews. Size and view type come from the list, and
     * each row is bound by a branch of the when below. isReset and langCode are passed on to the
     * binders that use them.
     */
    fun renderFilter(filterDataViews: List<FilterDataViewInterface>, isReset: Boolean = false, langCode: String? = null) {
        findViewById<CLMListView>(R.id.list).render(object : Architecture.CLMListView.Renderable {
            override val size: Int
                get() = filterDataViews.size

            override fun getViewTypeForPos(position: Int): Int = filterDataViews[position].itemType

            // Each filter row is bound by the logic matching its data view type
            override fun bindView(view: View, position: Int) {
                // when takes the first branch that matches, so the concrete classes listed above
                // the MultiChoiceFilterDataViewInterface branch are tested before it. A data view
                // that matches no branch leaves its row unbound.
                when (val filterDataView = filterDataViews[position]) {
                    is SortDataView -> logicSort(view, filterDataView, langCode)
                    is SingleChoiceFilterDataView -> logicSingleChoiceFilter(view, filterDataView, langCode)
                    is MultiChoiceExpandFilterDataView -> logicEqualListView(view, filterDataView, isReset, langCode)
                    is MultiRangeFilterDataView -> logicMultiRangeFilter(view, filterDataView, langCode)
                    is MultiChoiceFilterDataViewInterface -> logicMultiChoiceFilter(view, filterDataView, langCode)
                    is RangeDateFilterDataView -> logicRangeFilterDate(view, filterDataView, langCode, isReset)
                    is RangeFilterDataView<*> -> logicRangeFilter(view, filterDataView, langCode)
                }
            }
        })
    }


    /**
     * Only the ACTION_DOWN of the back key dismisses, so one press calls dismiss once. The
     * ACTION_UP and every other key go to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean =
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            presenter.dismiss()
            true
        } else {
            super.dispatchKeyEvent(event)
        }


    /**
     * Binds a from/to date range row. Each field opens its own picker, and each picker's listener
     * writes a bound into the data view and limits the other picker: picking an end caps the from
     * picker's maxDate, and picking a start floors the to picker's minDate. dateSetListenerFrom
     * sets the end date and is given to toDatePickerDialog, while dateSetListenerTo sets the start
     * date and is given to fromDatePickerDialog. startMinValue and maxRangeTo bound both pickers.
     */
    internal fun logicRangeFilterDate(view: View,
                                      rangeFilterDataView: RangeDateFilterDataView,
                                      langCode: String?,
                                      isReset: Boolean) {
        // Both calendars start at the current time; they keep the chosen dates between picks and
        // give the from picker its initial day.
        val fromCalendar = Calendar.getInstance()
        val toCalendar = Calendar.getInstance()
        // lateinit locals let each listener capture the other dialog before that dialog is built.
        // They are read only when a date is picked, and by then both have been assigned.
        lateinit var fromDatePickerDialog: CLMDatePickerDialog
        lateinit var toDatePickerDialog: CLMDatePickerDialog

        if (rangeFilterDataView.labelResourceId != null)
            view.findViewById<CLMLabel>(R.id.titleLabel).text = context.getString(rangeFilterDataView.labelResourceId!!)

        val fromDate = view.findViewById<CLMEditText>(R.id.fromDate)
        // With TYPE_NULL and no focus in touch mode, the fields open no soft keyboard, and their
        // text is set only from the pickers.
        fromDate.setInputType(InputType.TYPE_NULL)
        fromDate.isFocusableInTouchMode = false
        val clearFromDate = view.findViewById<CLMTintableImageView>(R.id.clearFromDate)
        val toDate = view.findViewById<CLMEditText>(R.id.toDate)
        toDate.setInputType(InputType.TYPE_NULL)
        toDate.isFocusableInTouchMode = false
        val clearToDate = view.findViewById<CLMTintableImageView>(R.id.clearToDate)

        // The chosen day is stored at 23:59:59.999, so an end bound takes in the whole of that
        // day; picking any day gives that day's last millisecond as maxValue.
        val dateSetListenerFrom = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            toCalendar.set(Calendar.YEAR, year)
            toCalendar.set(Calendar.MONTH, monthOfYear)
            toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            toCalendar.set(Calendar.HOUR_OF_DAY, 23)
            toCalendar.set(Calendar.MINUTE, 59)
            toCalendar.set(Calendar.SECOND, 59)
            toCalendar.set(Calendar.MILLISECOND, 999)
            rangeFilterDataView.maxValue = toCalendar.time
            toDate.setText(dateFormatter.formatDate(toCalendar.time))
            // The from picker cannot then choose a start later than the new end.
            fromDatePickerDialog?.getDatePicker()?.maxDate = rangeFilterDataView.maxValue!!.time
            clearToDate.visibility = View.VISIBLE
            presenter.refreshAmountButton()
        }

        // The to dialog opens on fromCalendar's day, which is the current day at the time this row
        // is bound.
        toDatePickerDialog = CLMDatePickerDialog(context, R.style.CLMDateDialog, dateSetListenerFrom,
            fromCalendar.get(Calendar.YEAR),
            fromCalendar.get(Calendar.MONTH),
            fromCalendar.get(Calendar.DAY_OF_MONTH))
        // maxRangeTo, when set, is the upper limit for both pickers (see also the from picker
        // below).
        if (rangeFilterDataView.maxRangeTo != null) {
            toDatePickerDialog.getDatePicker().maxDate = rangeFilterDataView.maxRangeTo!!.time
        }

        // The chosen day is stored at 00:00:00.000, so a start bound takes in the whole of that
        // day.
        val dateSetListenerTo = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            fromCalendar.set(Calendar.YEAR, year)
            fromCalendar.set(Calendar.MONTH, monthOfYear)
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            fromCalendar.set(Calendar.HOUR_OF_DAY, 0)
            fromCalendar.set(Calendar.MINUTE, 0)
            fromCalendar.set(Calendar.SECOND, 0)
            fromCalendar.set(Calendar.MILLISECOND, 0)
            rangeFilterDataView.minValue = fromCalendar.time
            fromDate.setText(dateFormatter.formatDate(fromCalendar.time))
            // minRangeFrom, when set, takes priority; otherwise the end cannot be picked before
            // the chosen start.
            if (rangeFilterDataView.minRangeFrom != null)
                toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.minRangeFrom!!.time
            else
                toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.minValue!!.time
            clearFromDate.visibility = View.VISIBLE
            presenter.refreshAmountButton()
        }

        fromDatePickerDialog = CLMDatePickerDialog(context, R.style.CLMDateDialog, dateSetListenerTo,
            fromCalendar.get(Calendar.YEAR),
            fromCalendar.get(Calendar.MONTH),
            fromCalendar.get(Calendar.DAY_OF_MONTH))
        if (rangeFilterDataView.maxRangeTo != null) {
            fromDatePickerDialog.getDatePicker().maxDate = rangeFilterDataView.maxRangeTo!!.time
        }

        // startMinValue floors both pickers from the start.
        if (rangeFilterDataView.startMinValue != null) {
            fromDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
            toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
        }

        fromDatePickerDialog.getDatePicker().setCalendarViewShown(false)
        fromDatePickerDialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        fromDatePickerDialog.setAllDividerColor(R.string.styles_color_transparent)
        // Both a click and gaining focus open the picker, so it appears whichever way the inner
        // input is activated.
        fromDate.editInputText.setOnClickListener {
            fromDatePickerDialog.show()
        }
        fromDate.editInputText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                fromDatePickerDialog.show()
            }
        }

        toDatePickerDialog.getDatePicker().setCalendarViewShown(false)
        toDatePickerDialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        toDatePickerDialog.setAllDividerColor(R.string.styles_color_transparent)
        // toDate is looked up again by id here; it is the same field as toDate above.
        view.findViewById<CLMEditText>(R.id.toDate).editInputText.setOnClickListener {
            toDatePickerDialog.show()
        }
        view.findViewById<CLMEditText>(R.id.toDate).editInputText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                toDatePickerDialog.show()
            }
        }

        // Restores a stored end: its text, its clear icon, and the cap it puts on the from picker.
        if (rangeFilterDataView.maxValue != null) {
            toCalendar.time = rangeFilterDataView.maxValue!!
            fromDatePickerDialog.getDatePicker().maxDate = rangeFilterDataView.maxValue!!.time
            toDate.setText(dateFormatter.formatDate(toCalendar.time))
            clearToDate.visibility = View.VISIBLE
        } else {
            toDate.setText("")
            clearToDate.visibility = View.GONE
        }

        // Restores a stored start date. It also floors the to picker as picking a start does
        // (minRangeFrom when set); that minDate is replaced at the end of this method when
        // startMinValue is set.
        if (rangeFilterDataView.minValue != null) {
            fromCalendar.time = rangeFilterDataView.minValue!!
            toDatePickerDialog.getDatePicker().minDate = (rangeFilterDataView.minRangeFrom ?: rangeFilterDataView.minValue!!).time
            fromDate.setText(dateFormatter.formatDate(fromCalendar.time))
            clearFromDate.visibility = View.VISIBLE
        } else {
            fromDate.setText("")
            clearFromDate.visibility = View.GONE
        }

        // Only the shown texts and clear icons are reset here. minValue and maxValue on the data
        // view are not changed by this branch.
        if (isReset) {
            fromDate.setText("")
            toDate.setText("")
            clearFromDate.visibility = View.GONE
            clearToDate.visibility = View.GONE
            if (rangeFilterDataView.startMinValue != null) {
                fromDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
                toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
            }
        }

        // Clearing the end drops maxValue and sets the from picker's cap to the current time, not
        // to maxRangeTo, so after a clear no start later than today can be picked. It then puts
        // back the startMinValue floors.
        clearToDate.setOnClickListener {
            rangeFilterDataView.maxValue = null
            toDate.setText("")
            toDate.clearFocus()
            toCalendar.time = Date()
            clearToDate.visibility = View.GONE
            fromDatePickerDialog.getDatePicker().maxDate = Date().time
            presenter.refreshAmountButton()
            if (rangeFilterDataView.startMinValue != null) {
                fromDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
                toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
            }
        }

        // Clearing the start drops minValue. Without minRangeFrom, the to picker's floor is copied
        // from the from picker, which removes the floor set by the chosen start.
        clearFromDate.setOnClickListener {
            rangeFilterDataView.minValue = null
            fromDate.setText("")
            fromCalendar.time = Date()
            clearFromDate.visibility = View.GONE
            if (rangeFilterDataView.minRangeFrom == null)
                toDatePickerDialog.getDatePicker().minDate = fromDatePickerDialog.getDatePicker().minDate
            presenter.refreshAmountButton()
            if (rangeFilterDataView.startMinValue != null) {
                fromDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
                toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
            }
        }

        // Because the clear listeners also put these floors back, startMinValue holds both when
        // the row is bound and after each clear. Picking a start date still moves the to picker's
        // floor.
        if (rangeFilterDataView.startMinValue != null) {
            fromDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
            toDatePickerDialog.getDatePicker().minDate = rangeFilterDataView.startMinValue!!.time
        }

    }


    /**
     * Binds a single-choice row: a title, an optional search field, and a button list whose
     * position 0 is the "all" button. Picking an item unchecks every item and checks that one, so
     * at most one is checked after a click. Below the search threshold, displayedItemList is not
     * assigned here, so the list shows whatever the data view already holds.
     */
    fun logicSingleChoiceFilter(view: View, typesFilterView: SingleChoiceFilterDataView, langCode: String?) {
        val labelText = view.findViewById<CLMLabel>(R.id.titleLabel)
        labelText.text = if (typesFilterView.labelResourceId != null) context.getString(typesFilterView.labelResourceId!!) else typesFilterView.labelText
        val listView = view.findViewById<CLMListView>(R.id.list)
        listView.setLayout(R.layout.item_sort_list)
        // Same list setup as the sort and other choice rows: item_sort_list buttons and
        // changeLayoutManagerToLinear with argument 0.
        listView.changeLayoutManagerToLinear(0)
        val searchView = view.findViewById<CLMEditText>(R.id.searchEditText)
        if (typesFilterView.itemList.size >= filterSearchVisibleFrom) {
            searchView.visibility = View.VISIBLE
            // Recomputed from the stored searchText, so a rebound row shows the same filtered
            // items as before.
            typesFilterView.displayedItemList = (filterItemList(typesFilterView.itemList, typesFilterView.searchText))
            clearFocusAfterKeycodeBack(searchView)
            searchView.editInputText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToFilterBottom(view.findViewById<LinearLayout>(R.id.filterEqual))
                }
            }
            // Each text change stores the query on the data view and filters again, and the list
            // rebinds so the buttons match the new displayedItemList.
            searchView.setTextListenerWithBlank({ searchText ->
                typesFilterView.searchText = searchText
                typesFilterView.displayedItemList = (filterItemList(typesFilterView.itemList, searchText))
                listView.notifyDataSetChanged()
            })

            // Puts the stored query back into the field, which the filtered list above already
            // reflects.
            searchView.text = typesFilterView.searchText
        }
        listView.render(object : Architecture.CLMListView.Renderable {
            // The first position is the "all" button
            override val size: Int
                get() = typesFilterView.displayedItemList.size + 1

            override fun bindView(view: View, position: Int) {
                val button = view as CLMButton
                if (position == 0) {
                    firstItemInListHorizontalFilter(listView, button, typesFilterView.displayedItemList, langCode, searchView)
                } else {
                    // Buttons are offset by one for the "all" button; position 3 binds
                    // displayedItemList[2].
                    val item = typesFilterView.displayedItemList[position - 1]
                    setButtonProperties(button, item, View.OnClickListener {
                        // Clears the whole itemList, not just the displayed items, so an item
                        // hidden by the current search is unchecked as well.
                        typesFilterView.itemList.forEach { other -> other.isChecked = false }
                        item.isChecked = true
                        listView.notifyDataSetChanged()
                        presenter.refreshAmountButton()
                    }, langCode)
                }
            }
        })
    }


    /**
     * Binds the sort row: no title, search or "all" button, and one button per item. A click
     * unchecks all items and checks the one tapped.
     */
    fun logicSort(view: View, sortDataView: SortDataView, langCode: String? = null) {
        val listView = view.findViewById<CLMListView>(R.id.list)
        listView.setLayout(R.layout.item_sort_list)
        listView.changeLayoutManagerToLinear(0)
        listView.render(
            object : Architecture.CLMListView.Renderable {
                override val size: Int
                    get() = sortDataView.itemList.size

                override fun bindView(view: View, position: Int) {
                    val item = sortDataView.itemList[position]
                    setButtonProperties(view as CLMButton, item, View.OnClickListener {
                        sortDataView.itemList.forEach { other -> other.isChecked = false }
                        item.isChecked = true
                        listView.notifyDataSetChanged()
                        presenter.refreshAmountButton()
                    }, null)
                }
            }
        )
    }


    /**
     * Same layout and search handling as the single-choice row, but each item button toggles on
     * its own, so any number of items can be checked. The "all" button is shown as selected only
     * while none of the displayed items is checked.
     */
    fun logicMultiChoiceFilter(view: View, typesFilterView: MultiChoiceFilterDataViewInterface, langCode: String?) {
        val labelText = view.findViewById<CLMLabel>(R.id.titleLabel)
        labelText.text = if (typesFilterView.labelResourceId != null) context.getString(typesFilterView.labelResourceId!!) else typesFilterView.labelText
        val listView = view.findViewById<CLMListView>(R.id.list)
        listView.setLayout(R.layout.item_sort_list)
        listView.changeLayoutManagerToLinear(0)
        val searchView = view.findViewById<CLMEditText>(R.id.searchEditText)
        if (typesFilterView.itemList.size >= filterSearchVisibleFrom) {
            searchView.visibility = View.VISIBLE
            typesFilterView.displayedItemList = (filterItemList(typesFilterView.itemList, typesFilterView.searchText))
            clearFocusAfterKeycodeBack(searchView)
            searchView.editInputText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToFilterBottom(view.findViewById<LinearLayout>(R.id.filterEqual))
                }
            }
            searchView.setTextListenerWithBlank({ searchText ->
                typesFilterView.searchText = searchText
                typesFilterView.displayedItemList = (filterItemList(typesFilterView.itemList, searchText))
                listView.notifyDataSetChanged()
            })

            searchView.text = typesFilterView.searchText
        }
        listView.render(object : Architecture.CLMListView.Renderable {
            // The first position is the "all" button
            override val size: Int
                get() = typesFilterView.displayedItemList.size + 1

            override fun bindView(view: View, position: Int) {
                val button = view as CLMButton
                if (position == 0) {
                    firstItemInListHorizontalFilter(listView, button, typesFilterView.displayedItemList, langCode, searchView)
                } else {
                    val item = typesFilterView.displayedItemList[position - 1]
                    setButtonProperties(button, item, View.OnClickListener {
                        // Only the tapped item flips; the others keep their state.
                        item.isChecked = !item.isChecked
                        listView.notifyDataSetChanged()
                        presenter.refreshAmountButton()
                    }, langCode)
                }
            }
        })
    }


    /**
     * Binds a numeric range row. The label is "<labelText> " plus the from-range string with its
     * first letter lowercased when showLabelText is set and labelText isn't blank; otherwise it is
     * the from-range string alone. For example, labelText "Amount" and a resource text "From" give
     * "Amount from".
     */
    fun logicRangeFilter(view: View, typesFilterView: RangeFilterDataView<out Number>, langCode: String?) {
        val labelText = view.findViewById<CLMLabel>(R.id.fromLabel)
        val itemLabel = if (typesFilterView.showLabelText && typesFilterView.labelText.isNotBlank()) {
            typesFilterView.labelText + " " + context.getString(R.string.labels_cma_core_filter_fromRange, langCode).decapitalize()
        } else context.getString(R.string.labels_cma_core_filter_fromRange)
        labelText.text = itemLabel
        // Branches on the runtime type of startNumberValue. Int gets the seekbar plus the switch
        // and header handling, and Double gets the seekbar only. A null or other number type
        // leaves the controls unbound.
        when (typesFilterView.startNumberValue) {
            is Int -> {
                val rangeSeekbar = view.findViewById<CLMRangeSeekbar>(R.id.rangeSeekbar)
                val startPoint = view.findViewById<CLMLabel>(R.id.startPoint)
                val endPoint = view.findViewById<CLMLabel>(R.id.endPoint)
                val myBalance = view.findViewById<View>(R.id.myBalance)
                val endPointPkt = view.findViewById<CLMLabel>(R.id.endPointPkt)
                val headerLayout = view.findViewById<View>(R.id.headerLayout)
                val rangeLayout = view.findViewById<View>(R.id.rangeLayout)
                val forMyBalance = view.findViewById<CLMSwitch>(R.id.forMyBalance)
                // The cast rests on the Int check above; the type argument is erased at runtime,
                // so the cast itself checks nothing.
                setIntRangeSeekbar(
                    typesFilterView as RangeFilterDataView<Int>,
                    rangeSeekbar,
                    startPoint,
                    endPoint,
                    myBalance,
                    endPointPkt,
                    headerLayout,
                    rangeLayout,
                    forMyBalance
                )
            }
            is Double -> {
                val rangeSeekbar = view.findViewById<CLMRangeSeekbar>(R.id.rangeSeekbar)
                val startPoint = view.findViewById<CLMLabel>(R.id.startPoint)
                val endPoint = view.findViewById<CLMLabel>(R.id.endPoint)
                val myBalance = view.findViewById<View>(R.id.myBalance)
                val endPointPkt = view.findViewById<CLMLabel>(R.id.endPointPkt)

                setDoubleRangeSeekbar(typesFilterView as RangeFilterDataView<Double>, rangeSeekbar, startPoint, endPoint, myBalance, endPointPkt)
            }
        }
    }


    /**
     * Binds an expandable list under a root labelled "all (n)", with the data view's items below
     * it. The adapter is built only when the list has none yet or on reset, so rebinding the row
     * otherwise keeps the existing adapter and its expanded groups.
     */
    fun logicEqualListView(view: View, typesFilterView: MultiChoiceExpandFilterDataView, isReset: Boolean, langCode: String?) {
        val filterParseList = FilterParseList()
        view.findViewById<CLMLabel>(R.id.header).text = typesFilterView.labelText
        // With size 7 the root reads the common "all" string followed by " (7)".
        val allLabel = context.getString(R.string.labels_cma_core_common_all) + " (" + typesFilterView.size + ")"
        val listItemData = filterParseList.addedSubList(ListItemData(null, allLabel), typesFilterView.itemList)
        val expandList = view.findViewById<CLMNonScrollExpandableListView>(R.id.expandList)
        if (expandList.expandableListAdapter == null || isReset) {
            val checkedPositions = ArrayList<Int>()
            // Collects the indexes of top-level entries that are checked or have a checked
            // descendant. They are captured once, when the adapter is built, so checks made later
            // do not change which groups onClickParent expands.
            listItemData.subList.forEachIndexed { index, item ->
                if (isChecked(item)) {
                    checkedPositions.add(index)
                }
            }
            val adapter = ListAdapter(context, listItemData, 0, null, listItemData, typesFilterView, presenter, expandList)
            val weakAdapter = WeakReference(adapter).get()
            // When the parent is clicked, the groups found above are expanded again.
            weakAdapter?.onClickParentTree = object : ClickParentTree {
                override fun onClickParent() {
                    checkedPositions.forEach { expandList.expandGroup(it) }
                }
            }
            expandList.setAdapter(weakAdapter)
        }
    }


    /**
     * Binds a single-choice row where each item carries its own range filters. Those are shown in
     * a nested list bound by logicRangeFilter while that item is checked, and the nested list is
     * hidden by default and for items without ranges. The search setup matches the other choice
     * rows, except that the first filtering uses the field's current text, before the stored
     * searchText is put back below.
     */
    fun logicMultiRangeFilter(view: View, typesFilterView: MultiRangeFilterDataView, langCode: String?) {
        val labelText = view.findViewById<CLMLabel>(R.id.titleLabel)
        labelText.text = if (typesFilterView.labelResourceId != null) context.getString(typesFilterView.labelResourceId!!) else typesFilterView.labelText
        val listView = view.findViewById<CLMListView>(R.id.list)
        listView.setLayout(R.layout.item_sort_list)
        listView.changeLayoutManagerToLinear(0)
        val rangeFiltersList = view.findViewById<CLMListView>(R.id.rangeFiltersList)
        rangeFiltersList.setLayout(R.layout.filter_range_item)
        rangeFiltersList.visibility = View.GONE
        val searchView = view.findViewById<CLMEditText>(R.id.searchEditText)
        if (typesFilterView.itemList.size >= filterSearchVisibleFrom) {
            searchView.visibility = View.VISIBLE
            typesFilterView.displayedItemList = (filterItemList(typesFilterView.itemList, searchView.text))
            clearFocusAfterKeycodeBack(searchView)
            searchView.editInputText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToFilterBottom(view.findViewById<LinearLayout>(R.id.filterEqual))
                }
            }
            searchView.setTextListenerWithBlank({ searchText ->
                typesFilterView.searchText = searchText
                typesFilterView.displayedItemList = (filterItemList(typesFilterView.itemList, searchText))
                listView.notifyDataSetChanged()
            })

            searchView.text = typesFilterView.searchText
        }
        // Restores the nested ranges for the item that is already checked when the row is bound;
        // the first checked item is used.
        val checkedItem = typesFilterView.itemList.firstOrNull { it.isChecked }
        if (checkedItem != null) {
            rangeFiltersList.render(object : Architecture.CLMListView.Renderable {
                override val size: Int
                    get() = checkedItem.rangeFilterList.size

                override fun bindView(view: View, position: Int) {
                    logicRangeFilter(view, checkedItem.rangeFilterList[position], langCode)
                }
            })
            rangeFiltersList.notifyDataSetChanged()
            // A checked item with no range filters leaves the nested list hidden.
            rangeFiltersList.visibility = if (checkedItem.rangeFilterList.isEmpty()) View.GONE else View.VISIBLE
        }
        listView.render(object : Architecture.CLMListView.Renderable {
            // The first position is the "all" button
            override val size: Int
                get() = typesFilterView.displayedItemList.size + 1

            override fun bindView(view: View, position: Int) {
                val button = view as CLMButton
                if (position == 0) {
                    // Passing the nested list lets the "all" button hide it when it clears the
                    // choice.
                    firstItemInListHorizontalFilter(listView, button, typesFilterView.displayedItemList, langCode, searchView, rangeFiltersList)
                } else {
                    val item = typesFilterView.displayedItemList[position - 1]
                    setButtonProperties(button, item, View.OnClickListener {
                        // Radio-style choice as in the single-choice row, followed by re-rendering
                        // the nested list with the new item's range filters.
                        typesFilterView.itemList.forEach { other -> other.isChecked = false }
                        item.isChecked = true
                        listView.notifyDataSetChanged()
                        rangeFiltersList.render(object : Architecture.CLMListView.Renderable {
                            override val size: Int
                                get() = item.rangeFilterList.size

                            override fun bindView(view: View, position: Int) {
                                logicRangeFilter(view, item.rangeFilterList[position], langCode)
                            }
                        })
                        rangeFiltersList.notifyDataSetChanged()
                        rangeFiltersList.visibility = if (item.rangeFilterList.isEmpty()) View.GONE else View.VISIBLE
                        presenter.refreshAmountButton()
                    }, langCode)
                }
            }
        })
    }


    /**
     * Sets the label (resource string when labelResourceId is set, else labelText) and shows the
     * checked state only through the style, since an unchecked button stays clickable.
     * setOnClickListener replaces any listener left on a recycled button.
     */
    internal fun setButtonProperties(btn: CLMButton, filterSingleItem: FilterDataViewSingleItemInterface, onClickListener: View.OnClickListener, langCode: String?) {
        btn.text = if (filterSingleItem.labelResourceId != null) context.getString(filterSingleItem.labelResourceId!!) else filterSingleItem.labelText
        if (filterSingleItem.isChecked) {
            btn.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY)
        } else {
            btn.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY_DISABLED)
        }
        btn.setOnClickListener(onClickListener)
    }


    /**
     * Binds the Int range controls to rangeFilter: it sets the thumb start positions from the
     * stored bounds, offers a "my balance" shortcut when defaultNumberValue is set, and writes
     * thumb moves back into the data view. The presenter recounts only when a drag ends.
     */
    private fun setIntRangeSeekbar(rangeFilter: RangeFilterDataView<Int>,
                                   rangeSeekbarView: CLMRangeSeekbar,
                                   startView: CLMLabel,
                                   endView: CLMLabel,
                                   myBalanceView: View,
                                   endViewPkt: CLMLabel,
                                   headerLayout: View,
                                   rangeLayout: View,
                                   forMyBalance: CLMSwitch) {

        // Detaches the change listener from an earlier binding before the start values are
        // applied.
        rangeSeekbarView.removeRangeSeekbarChangeListener()

        // A null endNumberValue puts the right thumb at maxNumberValue. With start 0, end null and
        // max 500, the thumbs sit at 0 and 500 and the labels read "0" and "500".
        if (rangeFilter.endNumberValue != null) {
            rangeSeekbarView
                .setMinStartValue(rangeFilter.startNumberValue!!.toInt())
                .setMaxStartValue(rangeFilter.endNumberValue!!.toInt())
                .setMaxValue(rangeFilter.maxNumberValue!!.toInt())
                .apply()

            startView.text = rangeFilter.startNumberValue!!.toInt().toString()
            endView.text = rangeFilter.endNumberValue.toString()
        } else {
            rangeSeekbarView
                .setMinStartValue(rangeFilter.startNumberValue!!.toInt())
                .setMaxStartValue(rangeFilter.maxNumberValue!!.toInt())
                .setMaxValue(rangeFilter.maxNumberValue!!.toInt())
                .apply()
            startView.text = rangeFilter.startNumberValue!!.toInt().toString()
            endView.text = rangeFilter.maxNumberValue!!.toInt().toString()
        }
        // With defaultNumberValue set, the "my balance" view moves the range to 0 up to the
        // default, capped at the seekbar's max: a default of 800 with max 500 gives 0 to 500.
        if (rangeFilter.defaultNumberValue != null) {
            val defaultNumberValue = rangeFilter.defaultNumberValue!!
            myBalanceView.visibility = View.VISIBLE
            myBalanceView.setOnClickListener {
                if (defaultNumberValue > rangeSeekbarView.maxValue) {
                    rangeSeekbarView.setStartValue(0f, rangeSeekbarView.maxValue).apply()
                } else {
                    rangeSeekbarView.setStartValue(0f, defaultNumberValue.toFloat()).apply()
                }
                presenter.refreshAmountButton()
            }

            // The switch writes the bounds straight into rangeFilter. Checked sets the end to
            // min(default, seekbar max) and unchecked sets it to the seekbar max, with the start
            // at 0 either way. With min 0, max 500 and default 300, checking gives 0 to 300, which
            // is active, and unchecking gives 0 to 500, which is inactive.
            forMyBalance.setOnCheckedChangeListener { _, isChecked ->
                var endValue = if (defaultNumberValue > rangeSeekbarView.maxValue) rangeSeekbarView.maxValue else defaultNumberValue.toFloat()
                rangeFilter.startNumberValue = 0
                rangeFilter.endNumberValue = if (isChecked) endValue.toInt() else rangeSeekbarView.maxValue.toInt()

                val maxValue = rangeFilter.maxNumberValue!!

                rangeFilter.isActive = (
                    (rangeFilter.startNumberValue!!.toInt() != rangeFilter.minNumberValue!!.toInt())
                            || rangeFilter.endNumberValue != null && rangeFilter.endNumberValue != maxValue
                )

                presenter.refreshAmountButton()
            }
        } else {
            myBalanceView.visibility = View.GONE
        }

        // Without pointCodeText, only the switch is shown and the seekbar, header and range labels
        // are hidden. With it, the seekbar is shown, and the point label and both value labels are
        // coloured by the primary colour resolved for that code.
        if (rangeFilter.pointCodeText == null) {
            headerLayout.visibility = View.GONE
            rangeLayout.visibility = View.GONE
            rangeSeekbarView.visibility = View.GONE
            forMyBalance.visibility = View.VISIBLE
        } else {
            headerLayout.visibility = View.VISIBLE
            rangeLayout.visibility = View.VISIBLE
            rangeSeekbarView.visibility = View.VISIBLE
            forMyBalance.visibility = View.GONE
            endViewPkt.visibility = View.VISIBLE
            endViewPkt.text = rangeFilter.pointLabelText
            endViewPkt.setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_primary, rangeFilter.pointCodeText))
            endView.setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_primary, rangeFilter.pointCodeText))
            startView.setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_primary, rangeFilter.pointCodeText))
        }

        rangeSeekbarView.setOnRangeSeekbarChangeListener(
            object : OnRangeSeekbarChangeListener {
                // Called while the thumbs move: it updates the labels and the data view, and marks
                // the filter active when either bound is off its extreme. With min 0 and max 500,
                // a range of 0 to 500 is inactive and 10 to 500 is active.
                override fun valueChanged(minValue: Number, maxValue: Number) {
                    startView.text = minValue.toInt().toString()
                    endView.text = maxValue.toInt().toString()
                    rangeFilter.startNumberValue = minValue.toInt()
                    rangeFilter.endNumberValue = maxValue.toInt()
                    rangeFilter.isActive = (
                        rangeFilter.startNumberValue != rangeFilter.minNumberValue
                                || rangeFilter.endNumberValue != rangeFilter.maxNumberValue
                    )
                }
            }
        )

        rangeSeekbarView.setOnRangeSeekbarFinalValueListener(object : OnRangeSeekbarFinalValueListener {
            // The presenter recounts only once the drag ends, not on each intermediate value.
            override fun finalValue(minValue: Number, maxValue: Number) {
                presenter.refreshAmountButton()
            }
        })
    }


    /**
     * Double version of the seekbar binding, with no switch or header handling. The "my balance"
     * view and the point label take turns depending on pointLabelText.
     */
    private fun setDoubleRangeSeekbar(rangeFilter: RangeFilterDataView<Double>,
                                      rangeSeekbarView: CLMRangeSeekbar,
                                      startView: CLMLabel,
                                      endView: CLMLabel,
                                      myBalanceView: View,
                                      endViewPkt: CLMLabel) {

        rangeSeekbarView.removeRangeSeekbarChangeListener()

        // As in the Int version, a null end puts the right thumb at maxNumberValue, and the labels
        // show the stored Double values.
        if (rangeFilter.endNumberValue != null) {
            rangeSeekbarView
                .setMinStartValue(rangeFilter.startNumberValue!!.toFloat())
                .setMaxStartValue(rangeFilter.endNumberValue!!.toFloat())
                .setMaxValue(rangeFilter.maxNumberValue!!.toFloat())
                .apply()

            startView.text = rangeFilter.startNumberValue!!.toString()
            endView.text = rangeFilter.endNumberValue.toString()
        } else {
            rangeSeekbarView
                .setMinStartValue(rangeFilter.startNumberValue!!.toFloat())
                .setMaxStartValue(rangeFilter.maxNumberValue!!.toFloat())
                .setMaxValue(rangeFilter.maxNumberValue!!.toFloat())
                .apply()
            startView.text = rangeFilter.startNumberValue!!.toString()
            endView.text = rangeFilter.maxNumberValue!!.toString()
        }
        if (rangeFilter.defaultNumberValue != null) {
            val defaultNumberValue = rangeFilter.defaultNumberValue!!
            myBalanceView.visibility = View.VISIBLE
            myBalanceView.setOnClickListener {
                if (defaultNumberValue.toFloat() > rangeSeekbarView.maxValue) {
                    rangeSeekbarView.setStartValue(0f, rangeSeekbarView.maxValue).apply()
                } else {
                    rangeSeekbarView.setStartValue(0f, defaultNumberValue.toFloat()).apply()
                }

                presenter.refreshAmountButton()
            }
        } else {
            myBalanceView.visibility = View.GONE
        }
        // When pointLabelText is empty the point label is hidden and "my balance" follows
        // defaultNumberValue; otherwise "my balance" is hidden and the point label is shown.
        if (rangeFilter.pointLabelText == "") {
            endViewPkt.visibility = View.GONE
            myBalanceView.visibility = if (rangeFilter.defaultNumberValue != null) View.VISIBLE else View.GONE
        } else {
            myBalanceView.visibility = View.GONE
            endViewPkt.visibility = View.VISIBLE
            endViewPkt.text = rangeFilter.pointLabelText
        }
        rangeSeekbarView.setOnRangeSeekbarChangeListener(
            object : OnRangeSeekbarChangeListener {
                // Labels show the Double form of each thumb value, and the filter is active when
                // either bound differs from its minimum or maximum.
                override fun valueChanged(minValue: Number, maxValue: Number) {
                    startView.text = minValue.toDouble().toString()
                    endView.text = maxValue.toDouble().toString()
                    rangeFilter.startNumberValue = minValue.toDouble()
                    rangeFilter.endNumberValue = maxValue.toDouble()
                    rangeFilter.isActive = (
                        rangeFilter.startNumberValue != rangeFilter.minNumberValue
                                || rangeFilter.endNumberValue != rangeFilter.maxNumberValue
                    )
                }
            }
        )

        rangeSeekbarView.setOnRangeSeekbarFinalValueListener(object : OnRangeSeekbarFinalValueListener {
            override fun finalValue(minValue: Number, maxValue: Number) {
                presenter.refreshAmountButton()
            }
        })
    }


    /**
     * Binds the "all" button of a choice list. It is shown as selected when none of the given
     * items is checked, and a click while it isn't selected unchecks them, closes the search
     * keyboard and hides the nested range list if one is passed. Only the given items count: with
     * A checked and a search showing only B, "all" looks selected, a click does nothing and A
     * stays checked.
     */
    internal fun firstItemInListHorizontalFilter(list: CLMListView,
                                                 btn: CLMButton,
                                                 tempFilterForEqual: List<FilterDataViewSingleItemInterface>,
                                                 langCode: String? = null,
                                                 searchView: CLMEditText,
                                                 rangeFiltersList: CLMListView? = null) {
        btn.text = context.getString(R.string.labels_cma_core_common_all).toUpperCase()
        // Captured at bind time. The click handler reads this value, and notifyDataSetChanged
        // rebinds the button to refresh it.
        var isActive = tempFilterForEqual.all { !it.isChecked }

        if (isActive) {
            btn.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY)
        } else {
            btn.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY_DISABLED)
        }

        btn.setOnClickListener {
            if (!isActive) {
                tempFilterForEqual.forEach {
                    it.isChecked = false
                }
                // The keyboard and focus are cleared only when a search field is showing.
                if (searchView.visibility == View.VISIBLE) {
                    hideKeyboard()
                    searchView.clearFocus()
                }
                list.notifyDataSetChanged()
                rangeFiltersList?.visibility = View.GONE
                presenter.refreshAmountButton()
            }
        }
    }


    /**
     * Depth-first check that returns true as soon as the node or any descendant is checked. A leaf
     * with no sublist returns its own flag.
     */
    fun isChecked(list: ListItemData): Boolean {
        if (list.isChecked) {
            return true
        } else {
            if (list.subList.isNotEmpty()) {
                list.subList.forEach {
                    if (isChecked(it)) return true
                }
            }
        }

        return false
    }


    /**
     * Keeps, in order, the items whose labelText contains the query, ignoring case. Each item is
     * cast to FilterDataViewSingleItemInterface, so a list of another type throws
     * ClassCastException. Only labelText is searched, not the resource string a button shows when
     * labelResourceId is set.
     */
    internal fun <T> filterItemList(list: List<T>, searchText: String): List<T> {
        val filteredList = mutableListOf<T>()
        list.forEach {
            val item = it as FilterDataViewSingleItemInterface
            if (item.labelText.contains(searchText, true)) {
                filteredList.add(it)
            }
        }
        return filteredList
    }


    internal fun hideKeyboard() {
        // Uses the root view's window token with flags 0 to close the soft keyboard for this
        // window.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.rootView.windowToken, 0)
    }

    /**
     * Runs 200 ms later, then scrolls so the filter's bottom lines up with the visible bottom of
     * the scroll view. filter.bottom 1500 with scrollY 600 and height 800 gives diff 100, a scroll
     * down of 100; a negative diff scrolls up.
     */
    private fun scrollToFilterBottom(filter: LinearLayout) {
        findViewById<NestedScrollView>(R.id.filtersScrollView).postDelayed({
            val diff = filter.bottom - (findViewById<NestedScrollView>(R.id.filtersScrollView).scrollY
                    + findViewById<NestedScrollView>(R.id.filtersScrollView).height)
            findViewById<NestedScrollView>(R.id.filtersScrollView).smoothScrollBy(0, diff)
        }, 200L)
    }

    /**
     * When the input method reports the back key, the search field loses focus instead of keeping
     * it after the keyboard closes.
     */
    private fun clearFocusAfterKeycodeBack(searchView: CLMEditText) {
        searchView.setKeyImeListener(object : KeyImeChange {
            override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    searchView.clearFocus()
                }
            }
        })
    }

    companion object {
        /**
         * Navigation point for this screen, built from the screen_filter layout.
         */
        val ENTRY = NavigationPoint(R.layout.screen_filter)
    }
}
