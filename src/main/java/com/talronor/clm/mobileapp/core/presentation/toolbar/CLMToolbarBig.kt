package com.talronor.clm.mobileapp.core.presentation.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarBigStyles
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A toolbar with a big title under the small bar (back button, right icon and button), over a
 * background image; styled by clmToolbarStyle (a [CLMToolbarBigStyles] key).
 */
class CLMToolbarBig @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val smallToolbar: CLMToolbar
    private val bigTitle: CLMLabel
    private val backgroundImage: ImageView

    init {
        inflate(context, R.layout.view_toolbar_big, this)
        smallToolbar = findViewById(R.id.toolbarBigSmall)
        bigTitle = findViewById(R.id.toolbarBigTitle)
        backgroundImage = findViewById(R.id.toolbarBigBackgroundImage)
        if (!isInEditMode) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CLMToolbarBig, 0, 0)
            setStyle(typedArray.getResourceId(R.styleable.CLMToolbarBig_clmToolbarStyle, CLMToolbarBigStyles.LIGHT_BACKGROUND))
            typedArray.recycle()
        }
    }

    fun setStyle(@StringRes styleKey: Int) {
        setStyle(context.injector().instance<CLMStyleContainer<Style>>().fromKey(styleKey))
    }

    fun setStyle(style: Style) {
        setBackgroundColor(context.injector().instance<CLMResourcesResolver>().resolveColor(style.backgroundColor))
        smallToolbar.setColorBackIcon(style.statusBarColor)
        smallToolbar.setStyleCustomButton(style.menuStylePrimary)
        bigTitle.setStyle(style.titleStyle)
    }

    fun setTitle(title: String) {
        bigTitle.text = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        bigTitle.setText(titleRes)
    }

    /**
     * The title of the small bar, over the big one.
     */
    fun setTitleSmall(title: String) {
        smallToolbar.setTitle(title)
    }

    fun setState(state: ToolbarContract.State) {
        smallToolbar.setState(state)
    }

    fun hideBackButton() {
        smallToolbar.hideBackButton()
    }

    fun setBackgroundImage(drawable: Drawable?) {
        backgroundImage.setImageDrawable(drawable)
    }

    fun showBackgroundImage() {
        backgroundImage.visibility = View.VISIBLE
    }

    fun hideBackgroundImage() {
        backgroundImage.visibility = View.GONE
    }

    /**
     * Set before [setFirstRightCustomIcon]: the icon takes the listener there is when it is shown.
     */
    fun setOnFirstRightIconClick(listener: () -> Unit) {
        smallToolbar.onFirstRightIconClick = listener
    }

    fun setFirstRightCustomIcon(drawable: Drawable?) {
        smallToolbar.setFirstRightCustomIcon(drawable)
    }

    /**
     * Shows the button (custom_btn_right) on the right of the small bar.
     */
    fun setCustomButton(text: String) {
        smallToolbar.setCustomButton(text)
    }

    /**
     * A big toolbar style: its background and icon colours (palette keys), the title's label
     * style and the button styles of its menu.
     */
    class Style(
        key: Int,
        @StringRes val backgroundColor: Int,
        @StringRes val statusBarColor: Int,
        @StringRes val titleStyle: Int,
        @StringRes val menuStyleSecondary: Int,
        @StringRes val menuStylePrimary: Int
    ) : CLMBaseStyle(key)
}
