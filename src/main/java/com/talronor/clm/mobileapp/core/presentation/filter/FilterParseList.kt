/*
 * Converts between the tree of expandable filter options and the tree of ListItemData rows shown
 * for it. Building goes from options to rows, recursing into sub-options. Checked state flows back
 * by matching an option's fieldValue against a row's code, level by level.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.data.model.ListItemData
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate

class FilterParseList {

    fun addedSubList(
        itemData: ListItemData,
        predicateList: List<CLMFilterPredicate.FilterDataExpandViewSingleItem>
    ): ListItemData {
        val list = ArrayList<ListItemData>()
        // A new sub-list replaces any existing children before entries are added, so calling this
        // again rebuilds the subtree from scratch.
        itemData.subList = list

        if(predicateList.size > 0) {

            // The first child repeats the parent itself. With code "A" and name "Type", the child
            // is labelled "ALL: Type", while an empty code keeps the plain name.
            list.add(if(itemData.code == "")
                ListItemData(itemData.code, itemData.name, checked = itemData.isChecked)
            else
                ListItemData(itemData.code, "ALL: ${itemData.name}", checked = itemData.isChecked))

            for (item in predicateList ) {
                // Options with size 0 are left out together with their whole subtree.
                if(item.size > 0){
                    val subItem = ListItemData(
                        item.fieldValue,
                        "${item.labelText} (${item.size}) ",
                        checked = item.isChecked
                    )

                    list.add(subItem)
                    // The recursion fills subItem in place, so its return value is not needed.
                    addedSubList(subItem, item.subList)
                }
            }
        }

        return itemData
    }

    /**
     * Copies checked flags from rows into options and returns true when some row with a non-empty
     * code at the scanned levels is checked.
     */
    fun setOptionsCheckedInList(
        options: CLMFilterPredicate.FilterDataExpandViewSingleItem,
        itemData: List<ListItemData>
    ): Boolean {
        var isChecked = false

        for (item in itemData) {
            // Rows with an empty code do not count towards the result.
            if (item.isChecked && item.code != "")
                isChecked = true

            if (options.fieldValue == item.code) {
                options.isChecked = item.isChecked

                // Only the first sub-option is followed
                if(options.subList.size > 0 && item.subList.size > 0)
                    for (subOption in options.subList)
                        // Returning here also stops the scan of the remaining rows at this level.
                        return setOptionsCheckedInList(subOption, item.subList) || isChecked
            }
        }

        return isChecked
    }

    /**
     * Unlike setOptionsCheckedInList, this method has no result and tries every sub-option against
     * every non-empty row sub-list.
     */
    fun setChecked(options: CLMFilterPredicate.FilterDataExpandViewSingleItem, itemData: List<ListItemData>) {
        for (item in itemData) {
            if (options.fieldValue == item.code)
                options.isChecked = item.isChecked

            if(item.subList.isNotEmpty())
                for (itemOption in options.subList)
                    setChecked(itemOption, item.subList)
        }
    }
}
