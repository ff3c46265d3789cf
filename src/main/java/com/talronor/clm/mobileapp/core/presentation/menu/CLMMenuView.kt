/*
 * A bottom navigation bar that builds its items from a menu supplied through MenuContract and
 * forwards taps to each position's click handler. Colors come from three styleable attributes,
 * each falling back to a string resource ID, and the resources resolver turns these IDs into
 * colors once during construction. Item IDs are the indices into `menuPositions`, and this is how
 * `onNavigationItemSelected` maps a MenuItem back to its position. `setActive` changes the
 * selection with the listener detached, so a selection made in code does not fire the click
 * handler.
 */
package com.talronor.clm.mobileapp.core.presentation.menu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class CLMMenuView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr), MenuContract.View,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by `supplyMenu`. Reading it before then throws UninitializedPropertyAccessException, and
     * the listener that reads it is attached by both `supplyMenu` and `setActive`.
     */
    private lateinit var clmMenu: MenuContract.ClmMenu

    /**
     * Resolved from the Kodein injector with this view bound as its MenuContract.View argument,
     * during construction.
     */
    val presenter: MenuContract.Presenter = injector(context).with<MenuContract.View>(this).instance()

    private val resourcesResolver: CLMResourcesResolver = injector(context).kodein.instance()

    /**
     * Properties and init blocks run in declaration order, so `resourcesResolver` is already set
     * when `setColors` runs here.
     */
    init {
        setColors()
    }

    private fun setStyle(colorStateList: ColorStateList) {
        // One list drives both the icon tint and the label color, so both follow the checked state
        // together.
        itemIconTintList = colorStateList
        itemTextColor = colorStateList
    }

    fun setColors() {
        // In the layout editor no colors are applied, and the library defaults remain.
        if (!this.isInEditMode) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CLMMenuView, 0, 0).let {
                // Each attribute falls back to a string resource when it is unset, and the
                // resolver turns that string ID into a color int. For example, with no
                // clmColorStyleSelected attribute, R.string.styles_color_secondary is resolved as
                // the checked color.
                it.getResourceId(
                    R.styleable.CLMMenuView_clmColorStyleSelected,
                    R.string.styles_color_secondary
                ).let { colorId ->
                    it.getResourceId(
                        R.styleable.CLMMenuView_clmColorStyleUnselected,
                        R.string.styles_color_onSurface_variant
                    ).let { unselectedColorId ->
                        it.getResourceId(
                            R.styleable.CLMMenuView_clmColorStyleBackground,
                            R.string.styles_color_surface
                        ).let { backgroundColorId ->
                            setStyle(
                                createColorStateList(
                                    colorId,
                                    unselectedColorId
                                )
                            )
                            setBackgroundColor(resourcesResolver.resolveColor(backgroundColorId))
                        }
                    }
                }
                // Recycled only after all three attributes have been read; the TypedArray must not
                // be used after this.
                it.recycle()
            }
        }
    }

    // Paints the menu view and each item button by reaching into the library's private fields
    private fun themeBottomBarBackgroundWithReflection(
        bottomBar: BottomNavigationView,
        @ColorInt color: Int
    ) {
        try {
            val menuViewField = BottomNavigationView::class.java.getDeclaredField("mMenuView")
            menuViewField.isAccessible = true

            // Expects the menu view to be the first child of this bar. Any other child type throws
            // ClassCastException, which the catches below do not handle.
            val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
            bottomNavigationMenuView.setBackgroundColor(color)

            val mButtons = BottomNavigationMenuView::class.java.getDeclaredField("mButtons")
            mButtons.isAccessible = true

            // The item views are read from the private mButtons array, and each gets a flat
            // background in the same color as the menu view.
            val array = mButtons.get(bottomNavigationMenuView) as Array<BottomNavigationItemView>
            array.forEach {
                ViewCompat.setBackground(it, ColorDrawable(color))
            }


        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }


    override fun setActive(id: Int) {
        // Detaching the listener first keeps the selection change from invoking the position's
        // `onItemClicked`.
        setOnNavigationItemSelectedListener(null)
        selectedItemId = id
        setOnNavigationItemSelectedListener(this)
    }

    override fun supplyMenu(clmMenu: MenuContract.ClmMenu) {
        this.clmMenu = clmMenu
        // Clears the menu, then adds each position with item ID equal to its index, so ID 0 is the
        // first entry of `menuPositions`.
        menu.clear()
        for (i in 0..(clmMenu.menuPositions.size - 1)) {
            menu.add(0, i, 0, context.resources.getString(clmMenu.menuPositions[i].text)
            ).setIcon(clmMenu.menuPositions[i].image
            )
        }
        // For an empty menu no listener is attached here.
        if (clmMenu.menuPositions.isNotEmpty()) {
            setOnNavigationItemSelectedListener(this)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // IDs at or beyond the current size are ignored. Returning true still marks the tapped
        // item as selected.
        if (item.itemId < clmMenu.menuPositions.size) {
            clmMenu.menuPositions[item.itemId].onItemClicked()
        }
        return true
    }

    override fun show() {
        visibility = View.VISIBLE

    }

    override fun hide() {
        visibility = View.GONE
    }

    /**
     * INVISIBLE as well as GONE counts as not shown.
     */
    override fun isShow(): Boolean {
        return visibility == View.VISIBLE
    }

    private fun createColorStateList(selected: Int, notSelected: Int): ColorStateList {
        // The checked state is listed first because ColorStateList uses the first matching state
        // set. Checked items therefore get the selected color, and every other item gets the
        // unselected color.
        val states: Array<IntArray> =
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(
            resourcesResolver.resolveColor(selected),
            resourcesResolver.resolveColor(notSelected)
        )
        return ColorStateList(states, colors)
    }

}
