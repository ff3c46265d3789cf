package com.talronor.clm.mobileapp.core.presentation

import androidx.annotation.StringRes
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import java.util.Date

/**
 * The filters and sorts a list screen offers, as the filter screen shows and edits them; the
 * mapper ([CLMMapperPredicateViewToDataBase]) turns the chosen ones into a repository predicate.
 */
open class CLMFilterPredicate {

    companion object {
        /**
         * Unchecks every item and clears every range of the filters, and returns them.
         */
        fun resetListFilter(filters: List<FilterDataViewInterface>?): List<FilterDataViewInterface> {
            val list = filters.orEmpty()
            list.forEach { it.reset() }
            return list
        }
    }

    /**
     * One row of the filter screen; [nameField] is the field of the listed model it filters on.
     */
    interface FilterDataViewInterface {
        var labelText: String
        var nameField: String
        var position: Int
        var isActive: Boolean
        var packagePredicate: String
        val labelResourceId: Int?

        /**
         * The row's view type on the filter screen.
         */
        val itemType: Int

        /**
         * Back to nothing chosen.
         */
        fun reset()
    }

    /**
     * One option of a row.
     */
    interface FilterDataViewSingleItemInterface {
        var isChecked: Boolean
        var labelText: String
        val labelResourceId: Int?
    }

    /**
     * A row of options of which any may be chosen; the search field narrows the displayed ones.
     */
    interface MultiChoiceFilterDataViewInterface : FilterDataViewInterface {
        val itemList: List<FilterDataViewSingleItemInterface>
        var displayedItemList: List<FilterDataViewSingleItemInterface>
        var searchText: String
    }

    abstract class FilterDataView(
        override var labelText: String,
        override var nameField: String,
        override var position: Int,
        override var isActive: Boolean,
        override var packagePredicate: String,
        override var labelResourceId: Int?
    ) : FilterDataViewInterface

    /**
     * An option matching the given predicate.
     */
    open class FilterDataViewSingleItem(
        override var isChecked: Boolean = false,
        override var labelText: String = "",
        var predicate: Predicate? = null,
        var defaultChecked: Boolean = false,
        var fieldValue: String? = null,
        @StringRes override val labelResourceId: Int? = null
    ) : FilterDataViewSingleItemInterface {

        constructor(label: String, predicate: Predicate?) : this(false, label, predicate)
    }

    /**
     * A sort option: by the field [predicate] in the given order.
     */
    class SortFilterDataViewSingleItem(
        override var isChecked: Boolean,
        override var labelText: String,
        val predicate: String,
        order: Order = Order.ASCENDING,
        @StringRes override val labelResourceId: Int? = null
    ) : FilterDataViewSingleItemInterface {

        var order: Order = order
            @JvmName("currentOrder") get

        var nameField: String = predicate
            @JvmName("currentNameField") get

        var packagePredicate: String = ""
            @JvmName("currentPackagePredicate") get

        fun getOrder(): Order = order

        fun getNameField(): String = nameField

        fun getPackagePredicate(): String = packagePredicate
    }

    /**
     * The sort row: exactly one option is chosen; [order] and [nameField] follow it.
     */
    class SortDataView(
        labelText: String,
        nameField: String,
        sortItemList: List<SortFilterDataViewSingleItem>,
        position: Int,
        isActive: Boolean = false,
        var order: Order? = null,
        packagePredicate: String = ""
    ) : FilterDataView(labelText, nameField, position, isActive, packagePredicate, null) {

        val itemList: List<SortFilterDataViewSingleItem> = sortItemList

        val optionTabs: List<FilterDataViewSingleItemInterface> = sortItemList

        override val itemType: Int = FilterContract.ITEM_TYPE_SORT

        private val defaultChoice = sortItemList.indexOfFirst { it.isChecked }

        override fun reset() {
            itemList.forEachIndexed { index, item -> item.isChecked = index == defaultChoice }
            itemList.getOrNull(defaultChoice)?.let {
                order = it.order
                nameField = it.nameField
            }
        }
    }

    /**
     * A row of which one option at most is chosen.
     */
    open class SingleChoiceFilterDataView(
        labelText: String,
        nameField: String,
        override val itemList: List<FilterDataViewSingleItem>,
        isActive: Boolean = false,
        position: Int = 0,
        packagePredicate: String = "",
        @StringRes labelResourceId: Int? = null
    ) : FilterDataView(labelText, nameField, position, isActive, packagePredicate, labelResourceId), MultiChoiceFilterDataViewInterface {

        override var displayedItemList: List<FilterDataViewSingleItemInterface> = itemList

        override var searchText: String = ""

        override val itemType: Int = FilterContract.ITEM_TYPE_FILTER_SINGLE_CHOICE

        override fun reset() {
            itemList.forEach { it.isChecked = false }
            searchText = ""
            displayedItemList = itemList
        }
    }

    /**
     * A row of which any options may be chosen; a listed item matches one of them.
     */
    open class MultiChoiceFilterDataView(
        labelText: String,
        nameField: String,
        override val itemList: List<FilterDataViewSingleItem>,
        isActive: Boolean = false,
        position: Int = 0,
        packagePredicate: String = "",
        @StringRes labelResourceId: Int? = null
    ) : FilterDataView(labelText, nameField, position, isActive, packagePredicate, labelResourceId), MultiChoiceFilterDataViewInterface {

        constructor(label: String, position: Int, itemList: List<FilterDataViewSingleItem>, nameField: String) :
                this(label, nameField, itemList, false, position)

        override var displayedItemList: List<FilterDataViewSingleItemInterface> = itemList

        override var searchText: String = ""

        override val itemType: Int = FilterContract.ITEM_TYPE_FILTER_MULTI_CHOICE

        override fun reset() {
            itemList.forEach { it.isChecked = false }
            searchText = ""
            displayedItemList = itemList
        }
    }

    /**
     * A row of which any options may be chosen; a listed item matches all of them.
     */
    class MultiChoiceFilterAndDataView(
        labelText: String,
        nameField: String,
        itemList: List<FilterDataViewSingleItem>,
        isActive: Boolean = false,
        position: Int = 0,
        packagePredicate: String = "",
        @StringRes labelResourceId: Int? = null
    ) : MultiChoiceFilterDataView(labelText, nameField, itemList, isActive, position, packagePredicate, labelResourceId)

    /**
     * An option of a tree of options (categories and their subcategories); [size] counts what it
     * holds.
     */
    class FilterDataExpandViewSingleItem(
        override var isChecked: Boolean = false,
        override var labelText: String = "",
        var fieldValue: String? = null,
        var predicate: Predicate? = null,
        var size: Int = 0,
        val subList: MutableList<FilterDataExpandViewSingleItem> = mutableListOf(),
        @StringRes override val labelResourceId: Int? = null
    ) : FilterDataViewSingleItemInterface

    /**
     * A row with a tree of options, shown as an expandable list.
     */
    class MultiChoiceExpandFilterDataView(
        labelText: String,
        nameField: String,
        position: Int,
        isActive: Boolean,
        packagePredicate: String,
        val itemList: List<FilterDataExpandViewSingleItem>,
        val size: Int
    ) : FilterDataView(labelText, nameField, position, isActive, packagePredicate, null) {

        override val itemType: Int = FilterContract.ITEM_TYPE_LABEL_EQUAL_LIST_VIEW

        override fun reset() {
            fun uncheck(items: List<FilterDataExpandViewSingleItem>) {
                items.forEach {
                    it.isChecked = false
                    uncheck(it.subList)
                }
            }
            uncheck(itemList)
        }
    }

    /**
     * A range of numbers between [minNumberValue] and [maxNumberValue]; the chosen one runs from
     * [startNumberValue] to [endNumberValue] (no end: up to the maximum).
     */
    class RangeFilterDataView<T : Number>(
        labelText: String = "",
        nameField: String,
        position: Int = 0,
        isActive: Boolean = false,
        packagePredicate: String = "",
        var startNumberValue: T?,
        var endNumberValue: T?,
        var maxNumberValue: T?,
        var minNumberValue: T?,
        var defaultNumberValue: T? = null,
        var pointCodeText: String? = null,
        var showLabelText: Boolean = false,
        var systemName: String? = null,
        var fieldValue: String? = null,
        var pointLabelText: String = ""
    ) : FilterDataView(labelText, nameField, position, isActive, packagePredicate, null) {

        override val itemType: Int = FilterContract.ITEM_TYPE_FILTER_RANGE

        override fun reset() {
            startNumberValue = minNumberValue
            endNumberValue = null
            isActive = false
        }
    }

    /**
     * An option carrying the ranges shown while it is chosen.
     */
    class FilterRangeChoiceSingleItem(
        override var isChecked: Boolean,
        override var labelText: String,
        val rangeFilterList: List<RangeFilterDataView<*>>,
        var predicate: Predicate? = null,
        var fieldValue: String? = null,
        @StringRes override val labelResourceId: Int? = null
    ) : FilterDataViewSingleItemInterface

    /**
     * A row of which one option at most is chosen, with the chosen option's ranges.
     */
    class MultiRangeFilterDataView(
        labelText: String,
        isActive: Boolean,
        position: Int,
        nameField: String,
        packagePredicate: String,
        @StringRes labelResourceId: Int?,
        val itemList: List<FilterRangeChoiceSingleItem>,
        var fieldValue: String? = null,
        val showFirstButton: Boolean = true,
        function: ((List<FilterRangeChoiceSingleItem>, Int) -> Unit)? = null
    ) : FilterDataView(labelText, nameField, position, isActive, packagePredicate, labelResourceId) {

        /**
         * Called with the options and the position of the tapped one.
         */
        val onChoiceClick: ((List<FilterRangeChoiceSingleItem>, Int) -> Unit)? = function

        var displayedItemList: List<FilterRangeChoiceSingleItem> = itemList

        var searchText: String = ""

        override val itemType: Int = FilterContract.ITEM_TYPE_FILTER_MULTI_RANGE

        override fun reset() {
            itemList.forEach { item ->
                item.isChecked = false
                item.rangeFilterList.forEach { it.reset() }
            }
            searchText = ""
            displayedItemList = itemList
        }
    }

    /**
     * A range of dates; the chosen one runs from [minValue] to [maxValue], within
     * [startMinValue] and [maxRangeTo].
     */
    class RangeDateFilterDataView(
        labelText: String,
        nameField: String,
        position: Int,
        isActive: Boolean,
        rangeFromSelected: Date? = null,
        rangeToSelected: Date? = null,
        minDate: Date? = null,
        maxDate: Date? = null,
        @StringRes labelKey: Int? = null
    ) : FilterDataView(labelText, nameField, position, isActive, "", labelKey) {

        constructor(labelText: String, nameField: String, position: Int, isActive: Boolean, @StringRes labelStringId: Int) :
                this(labelText, nameField, position, isActive, labelKey = labelStringId)

        constructor(fieldName: String, @StringRes labelId: Int, dateFrom: Date?, dateTo: Date?) :
                this("", fieldName, 0, false, rangeFromSelected = dateFrom, rangeToSelected = dateTo, labelKey = labelId)

        private val defaultMinValue = rangeFromSelected
        private val defaultMaxValue = rangeToSelected

        var minValue: Date? = rangeFromSelected
        var maxValue: Date? = rangeToSelected
        var startMinValue: Date? = minDate
        var minRangeFrom: Date? = null
        var maxRangeTo: Date? = maxDate

        override val itemType: Int = FilterContract.ITEM_TYPE_FILTER_DATE_RANGE

        override fun reset() {
            minValue = defaultMinValue
            maxValue = defaultMaxValue
            isActive = false
        }
    }

    /**
     * A row of check boxes (transaction types) of which any may be chosen.
     */
    class MultiChoiceTransactionFilterDataView(
        fieldName: String,
        @StringRes labelId: Int?,
        labelText: String,
        val mViewId: Int?,
        mViewsList: List<FilterDataViewSingleItem>,
        val showFirstButton: Boolean = false
    ) : FilterDataView(labelText, fieldName, 0, false, "", labelId) {

        val itemList: List<FilterDataViewSingleItem> = mViewsList

        override val itemType: Int = FilterContract.ITEM_TYPE_TRANSACTION_TYPE_CHOICE

        override fun reset() {
            itemList.forEach { it.isChecked = it.defaultChecked }
        }
    }
}
