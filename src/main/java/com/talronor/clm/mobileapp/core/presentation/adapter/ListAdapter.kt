package com.talronor.clm.mobileapp.core.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.TextView
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.ListItemData
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMNonScrollExpandableListView
import com.talronor.clm.mobileapp.core.presentation.filter.FilterParseList

/**
 * Told when a row of the top level of a filter tree is clicked.
 */
interface ClickParentTree {
    fun onClickParent()
}

/**
 * One level of a filter tree (see FilterParseList): the rows under item, each with a check box;
 * a row with rows under it opens a nested list of the next level. The first row of a level may
 * stand for all of them (the same code as item): checking it checks the whole level, and it is
 * checked when every other row is. Each change is written to the filter's options and the
 * presenter recounts the results.
 */
open class ListAdapter(
    private val context: Context,
    private val item: ListItemData,
    private val level: Int,
    private val parentAdapter: ListAdapter?,
    private val root: ListItemData,
    private val filterView: CLMFilterPredicate.MultiChoiceExpandFilterDataView,
    private val presenter: FilterContract.FilterPresenter,
    private val listView: ExpandableListView
) : BaseExpandableListAdapter() {

    var onClickParentTree: ClickParentTree? = null

    private val childAdapters = HashMap<Int, ListAdapter>()

    init {
        if (level == 0) {
            listView.setOnGroupClickListener { _, _, _, _ ->
                onClickParentTree?.onClickParent()
                false
            }
        }
    }

    override fun getGroupCount(): Int = item.subList.size

    override fun getChildrenCount(groupPosition: Int): Int = if (item.subList[groupPosition].subList.isEmpty()) 0 else 1

    override fun getGroup(groupPosition: Int): ListItemData = item.subList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): ListItemData = item.subList[groupPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = groupPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_filter_tree, parent, false)
        val row = getGroup(groupPosition)
        view.setPaddingRelative(level * context.resources.getDimensionPixelSize(R.dimen.clm_tree_level_indent), 0, 0, 0)
        view.findViewById<TextView>(R.id.filterTreeName).text = row.name
        view.findViewById<CheckBox>(R.id.filterTreeCheck).apply {
            setOnCheckedChangeListener(null)
            isChecked = row.isChecked
            setOnCheckedChangeListener { _, checked -> onRowChecked(groupPosition, checked) }
        }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val nested = (convertView as? CLMNonScrollExpandableListView) ?: CLMNonScrollExpandableListView(context).apply {
            setGroupIndicator(null)
        }
        val adapter = ListAdapter(context, getGroup(groupPosition), level + 1, this, root, filterView, presenter, nested)
        childAdapters[groupPosition] = adapter
        nested.setAdapter(adapter)
        return nested
    }

    /**
     * Checks or unchecks the row with everything under it, keeps the level's "all" row in step and
     * hands the new choice to the filter.
     */
    fun onRowChecked(position: Int, checked: Boolean) {
        val rows = item.subList
        val allRow = rows.firstOrNull()?.takeIf { it.code == item.code }
        if (rows[position] === allRow) {
            rows.forEach { setChecked(it, checked) }
        } else {
            setChecked(rows[position], checked)
            allRow?.let { all -> all.isChecked = rows.filter { it !== all }.all { it.isChecked } }
        }
        item.isChecked = rows.isNotEmpty() && rows.all { it.isChecked }
        parentAdapter?.onChildLevelChanged(item)
        applyToFilter()
    }

    private fun onChildLevelChanged(child: ListItemData) {
        val rows = item.subList
        val allRow = rows.firstOrNull()?.takeIf { it.code == item.code }
        allRow?.let { all -> all.isChecked = rows.filter { it !== all }.all { it.isChecked } }
        item.isChecked = rows.isNotEmpty() && rows.all { it.isChecked }
        parentAdapter?.onChildLevelChanged(item)
    }

    private fun setChecked(row: ListItemData, checked: Boolean) {
        row.isChecked = checked
        row.subList.forEach { setChecked(it, checked) }
    }

    private fun applyToFilter() {
        val parse = FilterParseList()
        filterView.itemList.forEach { parse.setChecked(it, root.subList) }
        top().refreshTree()
        presenter.refreshAmountButton()
    }

    private fun top(): ListAdapter = parentAdapter?.top() ?: this

    private fun refreshTree() {
        notifyDataSetChanged()
        childAdapters.values.forEach { it.refreshTree() }
    }
}
