/*
 * Shows point totals per point type inside a card, either as a three-column grid or as a
 * one-column list, coloring each entry by matching its type against an injected list of configured
 * point types. Callers pass a PointsTypeObject to render, which chooses the grid or list path, can
 * tint the root card for dialog use, and shows or hides the label. The list control gets its view
 * types and column count once at construction. Each render switches the list mode when needed,
 * adds a divider only the first time, and hands the list a Renderable that binds each BasePoint to
 * a row view.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProductPoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.BasePoint
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.instance
import kotlinx.android.synthetic.main.item_list_grid.view.*
import kotlinx.android.synthetic.main.item_list_vertical.view.*
import kotlinx.android.synthetic.main.view_points_type.view.*

class PointsTypesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr) {

    var clmResourcesResolver: CLMResourcesResolver = injector(context).instance()
    // The order of this list matters: getColorForColorPointType maps a type's position in it (0 to
    // 3) to one of four theme colors.
    val pointTypes: List<String> = injector(context).instance<List<String>>(AccrualContract.ACCRUAL_POINT_TYPES)

    // Both render paths share this flag, so only one divider decoration is ever added. Its
    // orientation stays whatever the first render chose, even if later renders switch between grid
    // and list.
    var isItemDecoratorAdded = false

    // View type ids registered in initializeClmListView and returned by each Renderable's
    // getViewTypeForPos.
    companion object {
        val ITEM_LAST_IN_ROW = 10
        val ITEM_NORMAL = 11
        val ITEM_LINEAR = 12
    }

    init {
        // The layout must be inflated before initializeClmListView, because pointsTypesList is
        // looked up in the inflated view.
        inflate(context, R.layout.view_points_type, this)
        initializeClmListView()
    }

    fun render(item: PointsTypeObject) {
        // When pointsList is null, the list is not re-rendered and keeps whatever it showed
        // before.
        item.pointsList?.let {
            if (item.isGrid) {
                renderGridLayout(it, item.isWithPointsType, item.isWithBackground)
            } else {
                renderListLayout(it)
            }
        }

        if (item.isDialog) {
            renderColorForDialog()
        }

        // A null label hides the label view; a non-null label only sets its text.
        item.labelText?.let {
            pointsTypesLabel.setText(it)
        } ?: pointsTypesLabel.setVisibility(View.GONE)
    }

    private fun renderColorForDialog() {
        rootCardView.setCardBackgroundColor(getTransparentColorForPointTypeBackground(clmResourcesResolver.resolveColor(R.string.styles_color_primary)))
    }

    // Flattens the points of all products, groups them by pointTypeName in first-seen order and
    // sums each group into a Long. For example, 5 and 7 points of the same type become one entry
    // of 12, using the pointType of the first point in the group.
    private fun sumUpPointsAndRenderSummary(productList: List<AccrualWizardProduct>, isGrid: Boolean, withPointsType: Boolean, withBackground: Boolean) {
        val productPoints = mutableListOf<AccrualProductPoint>()
        val pointsList: MutableList<BasePoint> = mutableListOf()
        productList.forEach {
            productPoints.addAll(it.points)
        }
        val groupedList = productPoints.groupBy {
            it.pointTypeName
        }
        groupedList.forEach { (t, u) ->
            var sum = 0L
            u.forEach {
                sum += it.points
            }
            pointsList.add(
                    AccrualProductPointImpl(
                            pointType = u[0].pointType,
                            pointTypeName = t,
                            points = sum
                    )
            )
        }
        if (isGrid) {
            renderGridLayout(pointsList, withPointsType, withBackground)
        } else {
            renderListLayout(pointsList)
        }
    }

    private fun setListMode(listMode: Architecture.CLMListView.CLMListMode) {
        // Toggles only on a mismatch, so a list already in the requested mode is not flipped.
        if (pointsTypesList.listMode != listMode) {
            pointsTypesList.toggleListMode()
        }
    }

    private fun initializeClmListView() {
        pointsTypesList.setViewTypes(listOf(
                Architecture.CLMListView.ViewType(ITEM_LAST_IN_ROW, layoutId = R.layout.item_list_grid_last),
                Architecture.CLMListView.ViewType(ITEM_NORMAL, layoutId = R.layout.item_list_grid),
                Architecture.CLMListView.ViewType(ITEM_LINEAR, R.layout.item_list_vertical)
        ))
        // Three columns matches the position % 3 rule in the grid's getViewTypeForPos.
        pointsTypesList.setGridColumns(3)
    }

    private fun renderGridLayout(item: List<BasePoint>, isWithPointsType: Boolean, isWithBackground: Boolean) {
        setListMode(Architecture.CLMListView.CLMListMode.GRID)
        if (pointsTypesList.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            pointsTypesList.setViewLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }
        if (!isItemDecoratorAdded) {
            val dividerItemDecoration = DividerItemDecoration(pointsTypesList.getContext(), DividerItemDecoration.HORIZONTAL)
            // The !! throws if the divider drawable cannot be loaded.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(pointsTypesList.getContext(), R.drawable.plus_divider)!!)
            pointsTypesList.addItemDecoration(dividerItemDecoration)
            isItemDecoratorAdded = true
        }
        pointsTypesList.render(object : Architecture.CLMListView.Renderable {
            override val size: Int get() = item.size

            override fun bindView(view: View, position: Int) {
                val point = item[position]

                view.pointsValue.setText("${point.points}")
                view.pointsType.setText(point.pointTypeName)

                // Only the type label is toggled; the value is always shown.
                if (isWithPointsType) {
                    view.pointsType.setVisibility(View.VISIBLE)
                } else {
                    view.pointsType.setVisibility(View.GONE)
                }

                view.pointsValue.setLabelColor(getColorForColorPointType(point.pointType))
                view.pointsType.setLabelColor(getColorForColorPointType(point.pointType))

                // With isWithBackground false, the card background is left as the row layout or a
                // previous bind set it.
                if (isWithBackground) {
                    view.cardView.setCardBackgroundColor(getTransparentColorForPointTypeBackground(getColorForColorPointType(point.pointType)))
                }
            }

            override fun getViewTypeForPos(position: Int): Int {
                // Positions 0, 3 and 6 get ITEM_LAST_IN_ROW, while positions 1, 2, 4 and 5 get
                // ITEM_NORMAL.
                return if (position == size || position % 3 == 0) {
                    ITEM_LAST_IN_ROW
                } else {
                    ITEM_NORMAL
                }
            }
        })
    }

    private fun renderListLayout(item: List<BasePoint>) {
        setListMode(Architecture.CLMListView.CLMListMode.LINEAR)
        if (!isItemDecoratorAdded) {
            val dividerItemDecoration = DividerItemDecoration(pointsTypesList.getContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(pointsTypesList.getContext(), R.drawable.plus_divider)!!)
            pointsTypesList.addItemDecoration(dividerItemDecoration)
            isItemDecoratorAdded = true
        }
        pointsTypesList.render(object : Architecture.CLMListView.Renderable {
            override val size: Int get() = item.size

            override fun bindView(view: View, position: Int) {
                val point = item[position]
                // Value and type share one text, for example "120 Bonus" for 120 points of type
                // Bonus.
                view.pointsTypeAndValue.setText("${point.points} ${point.pointTypeName}")
                view.pointsTypeAndValue.setLabelColor(getColorForColorPointType(point.pointType))
            }

            override fun getViewTypeForPos(position: Int): Int {
                return ITEM_LINEAR
            }
        })
    }

    internal fun getTransparentColorForPointTypeBackground(color: Int): Int {
        // Replaces the alpha with 50 of 255, about 20% opacity, and keeps the RGB channels.
        return ColorUtils.setAlphaComponent(color, 50)
    }

    // Color is chosen by the index of the first configured point type contained in pointType
    internal fun getColorForColorPointType(pointType: String): Int {
        // Matching is by substring, and the first configured type found inside pointType wins.
        // With pointTypes ["A", "B"], "XB" gives index 1 and resolves to the accent color; no
        // match gives -1, which falls back to the primary color.
        return when (pointTypes.indexOfFirst { pointType.contains(it) }) {
            0 -> clmResourcesResolver.resolveColor(R.string.styles_color_primary)
            1 -> clmResourcesResolver.resolveColor(R.string.styles_color_accent)
            2 -> clmResourcesResolver.resolveColor(R.string.styles_color_primary_variant)
            3 -> clmResourcesResolver.resolveColor(R.string.styles_color_accent_variant)
            else -> clmResourcesResolver.resolveColor(R.string.styles_color_primary)
        }
    }

    // Input for render. isGrid chooses the layout; isWithPointsType and isWithBackground apply
    // only in grid mode.
    data class PointsTypeObject(
            val pointsList: List<BasePoint>? = null,
            val extraPointsList: List<BasePoint>? = null,
            val labelText: String? = null,
            val isGrid: Boolean = false,
            val isDialog: Boolean = false,
            val isWithPointsType: Boolean = true,
            val isWithBackground: Boolean = true
    )
}

/** Sums the [Long] values produced by [selector] for each element. */
inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    // An empty iterable returns 0; totals follow Kotlin Long arithmetic, which wraps on overflow.
    var sum: Long = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
