/*
 * Builds a tall toolbar by inflating a layout that holds a small CLMToolbar row, a big title label
 * and a background image, then passes row actions (state, back button, custom button and right
 * icon) on to the small toolbar. The constructor puts the row in the back state and, outside the
 * layout editor, applies the style key from clmToolbarStyle, defaulting to the primary toolbar
 * style. setStyle reads its style and colours through the application's Kodein container. The
 * background image is tinted with the background colour until setBackgroundImage clears that tint.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A tall toolbar: the small toolbar row (back, icons, button) over a big title, on a background
 * colour or image, in one of the styles of
 * [com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarBigStyles].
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
        // inflate attaches the layout to this view, so the three lookups below only find their
        // views after this call.
        inflate(context, R.layout.view_toolbar_big, this)
        smallToolbar = findViewById(R.id.smallToolbar)
        bigTitle = findViewById(R.id.bigTitle)
        backgroundImage = findViewById(R.id.toolbarBigBackground)
        smallToolbar.setState(ToolbarContract.State.BACK)
        // The style lookup goes through the application's Kodein container, which the layout
        // editor's preview does not provide, so the preview keeps the layout's own look.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CLMToolbarBig, 0, 0)
            setStyle(typedArray.getResourceId(R.styleable.CLMToolbarBig_clmToolbarStyle, R.string.styles_toolbar_primary))
            // The typed array is recycled once the style key has been read.
            typedArray.recycle()
        }
    }

    fun setStyle(styleKey: Int) {
        val resolver = context.injector().instance<CLMResourcesResolver>()
        val style = context.injector().instance<CLMStyleContainer<Style>>().fromKey(styleKey)
        // Any tint is cleared so the colour set next is shown as resolved.
        backgroundTintList = null
        setBackgroundColor(resolver.resolveColor(style.backgroundColor))
        bigTitle.setStyle(style.titleStyle)
        smallToolbar.setStyleCustomButton(style.menuStylePrimary)
        smallToolbar.setColorBackIcon(style.statusBarColor)
        // The image gets the background colour as a tint, so calling setStyle after
        // setBackgroundImage tints that drawable again.
        backgroundImage.imageTintList = ColorStateList.valueOf(resolver.resolveColor(style.backgroundColor))
    }

    fun setTitle(title: String) {
        bigTitle.text = title
    }

    fun setTitle(titleRes: Int) {
        bigTitle.setText(titleRes)
    }

    /**
     * The title of the small toolbar row.
     */
    fun setTitleSmall(title: String) {
        smallToolbar.setTitle(title, null)
    }

    fun setBackgroundImage(drawable: Drawable?) {
        // Clearing the tint shows the drawable in its own colours; a null drawable leaves the
        // image empty.
        backgroundImage.imageTintList = null
        backgroundImage.setImageDrawable(drawable)
    }

    fun showBackgroundImage() {
        backgroundImage.visibility = VISIBLE
    }

    fun hideBackgroundImage() {
        backgroundImage.visibility = GONE
    }

    fun hideBackButton() {
        smallToolbar.hideBackButton()
    }

    fun setState(state: ToolbarContract.State) {
        smallToolbar.setState(state)
    }

    fun setCustomButton(text: String) {
        smallToolbar.setCustomButton(text)
    }

    fun setFirstRightCustomIcon(drawable: Drawable?) {
        smallToolbar.setFirstRightCustomIcon(drawable)
    }

    /**
     * The listener is stored on the small toolbar and also set as the click handler of its right
     * icon view.
     */
    fun setOnFirstRightIconClick(listener: () -> Unit) {
        smallToolbar.onFirstRightIconClick = listener
        smallToolbar.findViewById<ImageView>(R.id.custom_icon_right).setOnClickListener { listener() }
    }

    /**
     * A tall toolbar style: its background and status bar colours, its title (label) style and its
     * menu buttons' styles.
     */
    class Style(
        key: Int,
        val backgroundColor: Int,
        val statusBarColor: Int,
        val titleStyle: Int,
        val menuStyleSecondary: Int,
        val menuStylePrimary: Int
    ) : CLMBaseStyle(key)
}
