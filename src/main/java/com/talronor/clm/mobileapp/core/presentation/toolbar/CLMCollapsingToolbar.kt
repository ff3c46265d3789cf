/*
 * Wraps an inflated app bar that holds a large title (bigTitle) and a small toolbar
 * (smallToolbar), and maps the toolbar view contract onto this pair. Construction reads an
 * optional collapsing style and title from XML attributes. setStyle colours the app bar, styles
 * the big title and passes the style key on to the small toolbar. Most state, icon and button
 * calls go to smallToolbar, or to views found inside it by id. setCollapsing makes the two titles
 * swap as the app bar scrolls.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.view_toolbar_collapse.view.*

class CLMCollapsingToolbar @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ToolbarContract.View {
    // These initializers run before the init block below, which calls setStyle. They must stay
    // declared above it, or setStyle would read an unset container.
    private val styleContainer: CLMStyleContainer<Style> = (context.injector() as KodeinAwareBase).kodein.instance()
    private val styleButtonContainer: CLMStyleContainer<CLMButton.Style> = (context.injector() as KodeinAwareBase).kodein.instance()
    private val resourcesResolver: CLMResourcesResolver = (context.injector() as KodeinAwareBase).kodein.instance()

    init {
        FrameLayout.inflate(context, R.layout.view_toolbar_collapse, this)

        // The attributes come from the XML declaration only, because both the default style
        // attribute and the default style resource are 0.
        val type = context.theme.obtainStyledAttributes(attrs, R.styleable.CLMCollapsingToolbar, 0, 0)

        if(type.hasValue(R.styleable.CLMCollapsingToolbar_clmToolbarCollapsingStyle)) {
            // The fallback key applies only when the attribute exists but does not resolve to a
            // resource id. Otherwise the attribute's own key selects the style from the container.
            setStyle(styleContainer.fromKey(type.getResourceId(R.styleable.CLMCollapsingToolbar_clmToolbarCollapsingStyle, R.string.styles_toolbar_secondary)))
        }
        if(type.hasValue(R.styleable.CLMCollapsingToolbar_title)) {
            type.getString(R.styleable.CLMCollapsingToolbar_title)?.let {
                setTitle(it)
            }
        }

        // The TypedArray has to be recycled once reading is done. Reading it after this call
        // fails.
        type.recycle()
    }

    class Style(
        key: Int,
        @StringRes val backgroundStyle: Int,
        @StringRes val iconsStyle: Int,
        @StyleRes val titleFontStyle: Int,
        @StyleRes val tvFontStyle: Int,
        @StringRes val buttonStyle: Int) : CLMBaseStyle(key) {
    }

    // Of the style's fields, only the background colour, the title font and the key are applied
    // here. The key goes to the small toolbar, so that toolbar looks up its own style under the
    // same key.
    fun setStyle(style: Style){

        val color = resourcesResolver.resolveColor(style.backgroundStyle)

        bigTitle.setStyle(style.titleFontStyle)



        appbar.setBackgroundColor(color)

        smallToolbar.setStyle(style.key)
    }

    // Restyles only the small toolbar, using a CLMToolbar style key. The big title and the app bar
    // are left as they are.
    fun setSmallTitleStyle(style: CLMToolbar.Style){
        smallToolbar.setStyle(style.key)
    }

    // This is an overload with no arguments, so View.setBackgroundColor(int) keeps its normal
    // behaviour. It applies the primary colour and the matching on-primary header style.
    fun setBackgroundColor(){
        appbar.setBackgroundColor(resourcesResolver.resolveColor(R.string.styles_color_primary))
        bigTitle.setStyle(CLMLabelStyles.HEADER_1_ON_PRIMARY)
    }

    // Clicks are routed to the back view instead of to this whole frame.
    override fun setOnClickListener(listener: OnClickListener?) {
        back.setOnClickListener(listener)
    }


    // The offset is 0 when the bar is fully expanded and becomes more negative as it collapses.
    // For example, with a title 120 px tall, an offset of -119 gives 1, so the small title takes
    // over. Each call adds another listener, and earlier ones stay attached.
    fun setCollapsing(){
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (bigTitle.height + verticalOffset  <= 1){
                bigTitle.animate().alpha(0f)
                smallToolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1f)
                smallToolbar.setTitle(bigTitle.text.toString())

            } else {
                smallToolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0f)
                // The small title's text is cleared while it is hidden, and it is copied again
                // from bigTitle each time the bar collapses.
                smallToolbar.setTitle("")
                bigTitle.animate().alpha(1f)
            }
        }
        appbar.addOnOffsetChangedListener(listener)

    }


    // Back clicks in the small toolbar are passed on to the given View listener.
    fun backListener(listener: OnClickListener){
        smallToolbar.backListener { listener.onClick(it) }
    }

    // The buffer type is ignored. Only the big title receives the text, and the small toolbar
    // copies it while collapsed.
    override fun setTitle(title: String, type: TextView.BufferType?) {
        bigTitle.setText(title)
    }

    override fun setTitle(titleRes: Int) {
        bigTitle.setText(titleRes)
    }

    override fun setMaxLinesTitle(amount: Int) {

    }

    override fun setState(state: ToolbarContract.State) {
        return smallToolbar.setState(state)
    }

    override fun setBackgroundImage(drawable: Drawable?) {

    }

    override fun setImageTitle(drawable: Drawable?) {

    }

    override fun setFirstRightCustomIcon(drawable: Drawable?) {
    }

    var onSecondRightIconClick: (() -> Unit)? = null
        // Without the renamed setter, the property's JVM setter would have the same signature as
        // setOnSecondRightIconClick below.
        @JvmName("changeOnSecondRightIconClick") set

    fun setOnSecondRightIconClick(listener: () -> Unit) {
        onSecondRightIconClick = listener
        smallToolbar.setOnSecondRightIconClick(listener)
    }

    // The second icon is shown and the first right icon is hidden. A click handler is attached
    // only if onSecondRightIconClick is already set when this runs.
    override fun setSecondRightCustomIcon(drawable: Drawable?, color: Int?) {
        smallToolbar.findViewById<CLMTintableImageView>(R.id.custom_icon_right_v2).setImageDrawable(drawable)
        color?.let {
            smallToolbar.findViewById<CLMTintableImageView>(R.id.custom_icon_right_v2).setStyle(it)
        }
        smallToolbar.findViewById<CLMTintableImageView>(R.id.custom_icon_right_v2).visibility = View.VISIBLE
        smallToolbar.findViewById<CLMTintableImageView>(R.id.custom_icon_right).visibility = View.GONE
        onSecondRightIconClick?.let {
            smallToolbar.findViewById<CLMTintableImageView>(R.id.custom_icon_right_v2).setOnClickListener { onSecondRightIconClick!!.invoke() }
        }
    }

    override fun setLeftCustomIcon(drawable: Drawable?) {
        /*
        * Not handled in collapsing style
        * */
    }

    override fun setLeftCustomAnimation(animationResId: Int) {
        /*
        * Not handled in collapsing style
        * */
    }

    override fun setRightCustomTextView(stringRes: Int) {
        /*
        * Not handled in collapsing style
        * */
    }

    override fun setRightCustomTextViewColor(color: Int) {
        /*
        * Not handled in collapsing style
        * */
    }

    var onRightCustomButtonClick: (() -> Unit)? = null
        @JvmName("changeOnRightCustomButtonClick") set

    fun setOnRightCustomButtonClick(listener: () -> Unit) {
        onRightCustomButtonClick = listener
        smallToolbar.setOnRightCustomButtonClick(listener)
    }

    /**
     * The state of the small bar, as [setState] sets it.
     */
    var state: ToolbarContract.State
        // The state is read from and written to smallToolbar, so it always matches what setState
        // last applied there.
        @JvmName("currentState") get() = smallToolbar.state
        @JvmName("changeState") set(value) = setState(value)

    // The button replaces the right icon. Its click handler is attached only if
    // onRightCustomButtonClick is set before this call.
    override fun setCustomButton(text: String) {
        smallToolbar.findViewById<CLMButton>(R.id.custom_btn_right).also {
            it.text = text
            it.visibility = View.VISIBLE
            smallToolbar.findViewById<CLMTintableImageView>(R.id.custom_icon_right).visibility = View.GONE
        }

        onRightCustomButtonClick?.let {
            smallToolbar.findViewById<CLMButton>(R.id.custom_btn_right).setOnClickListener { onRightCustomButtonClick!!.invoke() }
        }
    }

    fun setCustomButtonStyle(clmStyle: CLMButton.Style) {
        smallToolbar.findViewById<CLMButton>(R.id.custom_btn_right).setStyle(clmStyle)
    }

    // The key is turned into a CLMButton style through the injected button style container.
    fun setCustomButtonStyle(@StringRes clmStyleKey: Int) {
        setCustomButtonStyle(styleButtonContainer.fromKey(clmStyleKey))
    }

    // The back button is hidden by putting the small toolbar in the DEFAULT state.
    override fun hideBackButton() {
        smallToolbar.setState(ToolbarContract.State.DEFAULT)
    }

    private fun hideKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.rootView.windowToken, 0)
    }
}
