package com.talronor.clm.mobileapp.core.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.ListItemData
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMNonScrollExpandableListView
import com.talronor.clm.mobileapp.core.presentation.filter.FilterParseList

/**
 * Told when the first row of a filter tree (the one standing for all) is clicked.
 */
interface ClickParentTree {
    fun onClickParent()
}

/**
 * One level of a multi choice filter tree in an expandable list: a check box for each row of
 * [data]'s subList, whose first row stands for all the others; a row with rows under it opens to
 * the next [level] in a nested list. Checking a row checks the rows under it, the rows standing for
 * all follow their level, and the choices go into [typesFilterView] before the presenter counts
 * the results again.
 */
class ListAdapter(
    private val context: Context,
    private val data: ListItemData,
    private val level: Int,
    private val parent: ListAdapter?,
    private val root: ListItemData,
    private val typesFilterView: CLMFilterPredicate.MultiChoiceExpandFilterDataView,
    private val presenter: FilterContract.FilterPresenter,
    private val expandList: ExpandableListView
) : BaseExpandableListAdapter() {

    var onClickParentTree: ClickParentTree? = null

    override fun getGroupCount() = data.subList.size

    override fun getChildrenCount(groupPosition: Int) = if (data.subList[groupPosition].subList.isEmpty()) 0 else 1

    override fun getGroup(groupPosition: Int) = data.subList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int) = data.subList[groupPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parentView: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_filter_tree, parentView, false)
        val item = data.subList[groupPosition]
        val start = ((40 + 24 * level) * context.resources.displayMetrics.density).toInt()
        view.setPaddingRelative(start, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.findViewById<CheckBox>(R.id.filterTreeCheck).apply {
            text = item.name
            isChecked = item.isChecked
            setOnClickListener { check(groupPosition, isChecked) }
        }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parentView: ViewGroup?): View {
        val nested = CLMNonScrollExpandableListView(context)
        nested.setAdapter(ListAdapter(context, data.subList[groupPosition], level + 1, this, root, typesFilterView, presenter, nested))
        return nested
    }

    /**
     * Checks or unchecks a row with the rows under it; the first row checks or unchecks them all.
     */
    fun check(position: Int, isChecked: Boolean) {
        if (position == 0) data.subList.forEach { checkTree(it, isChecked) }
        else checkTree(data.subList[position], isChecked)
        levelChanged()
        val filterParseList = FilterParseList()
        typesFilterView.itemList.forEach { filterParseList.setChecked(it, root.subList) }
        presenter.refreshAmountButton()
        if (position == 0) onClickParentTree?.onClickParent()
    }

    private fun checkTree(item: ListItemData, isChecked: Boolean) {
        item.isChecked = isChecked
        item.subList.forEach { checkTree(it, isChecked) }
    }

    /**
     * The first row is checked while all the others are, and the row this level opens from
     * follows it, up to the top.
     */
    private fun levelChanged() {
        if (data.subList.size > 1) data.subList[0].isChecked = data.subList.drop(1).all { it.isChecked }
        if (parent != null && data.subList.isNotEmpty()) data.isChecked = data.subList[0].isChecked
        notifyDataSetChanged()
        parent?.levelChanged()
    }
}
