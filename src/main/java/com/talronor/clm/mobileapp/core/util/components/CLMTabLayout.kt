/*
 * Extends Material's TabLayout so that tabs take their colors from a single clmColorStyle
 * attribute and one of two looks chosen by clmLayoutType. The constructor resolves the colors,
 * tints the selection indicator and registers a listener that recolors label tabs as the selection
 * changes. Each added tab then gets one of two treatments. It either gets a CLMLabel as its custom
 * view, or, in dot mode, a state-list background built from two pager-indicator drawables, with
 * touches optionally blocked.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.github.salomonbrys.kodein.instance
import com.google.android.material.tabs.TabLayout

open class CLMTabLayout  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    private val clmResourcesResolver: CLMResourcesResolver = context.injector().instance()
    /**
     * Stays DEFAULT unless clmColorStyle is present, because the layout type is only read inside
     * that block.
     */
    protected var type: Type = Type.DEFAULT
    /**
     * Both colors stay 0 unless clmColorStyle is set, and when it is, both are resolved from the
     * same style key.
     */
    protected var selectedColor: Int = 0
    protected var unselectedColor: Int = 0
    /**
     * Defaults to true when the attribute is absent. When false, dot-mode tabs consume every
     * touch.
     */
    protected val clicksEnabled: Boolean

    init {
        val theArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CLMTabLayout,
                0, 0
        )

        if (theArray.hasValue(R.styleable.CLMTabLayout_clmColorStyle)) {

            val colorStyle = theArray.getResourceId(R.styleable.CLMTabLayout_clmColorStyle, 0)
            type = Type.fromKey(theArray.getInt(R.styleable.CLMTabLayout_clmLayoutType, Type.DEFAULT.key))
            selectedColor = clmResourcesResolver.resolveColor(colorStyle)
            unselectedColor = clmResourcesResolver.resolveColor(colorStyle)

            // The background is made transparent only when a color style is given.
            setBackgroundColor(clmResourcesResolver.resolveColor(R.string.styles_color_transparent))
            setViewStyling()
        }

        clicksEnabled = theArray.getBoolean(R.styleable.CLMTabLayout_clicksEnabled, true)

        theArray.recycle()
    }

    private fun setViewStyling() {
        setSelectedTabIndicatorColor(selectedColor)
        addOnTabSelectedListener(createTabSelectionListener())
    }

    /**
     * The superclass call runs first, so the dot-mode branch can find the view it just placed. The
     * DEFAULT branch starts the label in the selected or unselected color according to
     * setSelected. After that, the listener from setViewStyling keeps it in step.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        if (type == Type.DEFAULT)
            tab.customView = createTabView(tab.text.toString(), setSelected)
        else if (type == Type.DOT_INDICATOR) {
            // Relies on TabLayout's first child being the strip that holds one view per tab, at
            // the same index as the tab's position.
            val firstLevelTabView = getChildAt(0) as ViewGroup
            val secondLevelTabView = firstLevelTabView.getChildAt(position)
            secondLevelTabView.background = getTintedStateListDrawable()
            if (!clicksEnabled) {
                // Consume all touches so the tab cannot be selected by the user
                secondLevelTabView.setOnTouchListener { _: View?, _: MotionEvent? -> true }
            }
        }
    }

    /**
     * Open so that subclasses can supply another view. The selection listener only recolors
     * CLMLabel views, so any other view keeps its initial color.
     */
    open fun createTabView(tabTitle: String, isSelected: Boolean): View? {
        val label = CLMLabel(context)
        label.setStyle(CLMLabelStyles.HEADER_2_ON_SURFACE_PRIMARY)
        label.text = tabTitle
        label.gravity = Gravity.CENTER

        if (isSelected)
            label.setTextColor(selectedColor)
        else
            label.setTextColor(unselectedColor)

        return label
    }

    /**
     * The as? casts skip null tabs and tabs whose custom view is not a CLMLabel.
     */
    open fun createTabSelectionListener(): OnTabSelectedListener? {
        return object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                ((tab?.customView) as? CLMLabel)?.setTextColor(selectedColor)
            }

            override fun onTabUnselected(tab: Tab?) {
                ((tab?.customView) as? CLMLabel)?.setTextColor(unselectedColor)
            }

            override fun onTabReselected(tab: Tab?) {}
        }
    }

    /**
     * Builds a new drawable on each call, so every tab has its own. Entries match in order, so a
     * selected tab shows the tinted selected dot even while pressed. A pressed unselected tab, and
     * every other state, show the unselected dot. Only the selected dot is tinted, and if it fails
     * to load it is added as null.
     */
    private fun getTintedStateListDrawable(): StateListDrawable {
        val selectedDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_pager_indicator_selected)
        if (selectedDrawable != null) {
            selectedDrawable.setTintList(ColorStateList.valueOf(selectedColor))
        }
        val unselectedDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_pager_indicator_unselected)
        val listDrawable = StateListDrawable()
        listDrawable.addState(IntArray(1) { android.R.attr.state_selected }, selectedDrawable)
        listDrawable.addState(IntArray(1) { android.R.attr.state_pressed }, unselectedDrawable)
        listDrawable.addState(IntArray(0), unselectedDrawable)

        return listDrawable
    }

    enum class Type(internal val key: Int) {
        DEFAULT(1),
        DOT_INDICATOR(2);

        companion object {
            /**
             * Key 2 gives DOT_INDICATOR. An unknown key throws NoSuchElementException, which here
             * happens during construction.
             */
            fun fromKey(type: Int): Type {
                return values().first { it.key == type }
            }
        }
    }

}
