package com.talronor.clm.mobileapp.core.data.model

/**
 * A row of a filter list: code is the filtered value, name its label, and subList the rows under it.
 */
class ListItemData(
    val code: String?,
    val name: String,
    checked: Boolean = false,
    var subList: List<ListItemData> = emptyList()
) {
    var isChecked: Boolean = checked
}
