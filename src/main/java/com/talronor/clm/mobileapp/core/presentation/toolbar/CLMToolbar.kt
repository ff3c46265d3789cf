/*
 * Provides a screen toolbar in two forms: a View-based Toolbar subclass built from the
 * view_toolbar layout, and a Compose function driven by a ToolbarState. The View form reads an
 * optional style attribute at construction, resolves it through the injected style container and
 * spreads its colour and font keys over the child views. Each click callback is kept in a property
 * and also attached when the matching view is shown, so a listener may be set before or after the
 * icon, button or text appears. The Compose form draws a 64dp row with an optional back button, a
 * title and an optional right button, and can draw a larger title under that row instead.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import kotlinx.android.synthetic.main.view_toolbar.view.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.CLMIcon
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

/**
 * Toolbar implementation
 */
class CLMToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), ToolbarContract.View {

    /**
     * Declared above the init block, so it is already resolved when init applies the XML style;
     * moving it below init would leave it unset there.
     */
    private val styleContainer =
        injector(context).instance<CLMStyleContainer<Style>>()

    init {
        // Adds the layout's children to this toolbar; the synthetic references such as back and
        // toolbar_title only resolve after this call.
        inflate(context, R.layout.view_toolbar, this)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CLMToolbar, 0, 0)

        // A style is applied only when the attribute is present; without it the children keep the
        // look defined in the layout, and the default passed to getResourceId is never reached.
        if (typedArray.hasValue(R.styleable.CLMToolbar_clmToolbarStyle)) {
            val style = typedArray.getResourceId(
                R.styleable.CLMToolbar_clmToolbarStyle,
                R.string.styles_toolbar_primary
            )
            // When customIconLeftStyled is absent it counts as true, the same value the
            // single-argument setStyle passes.
            val isStyled = if (typedArray.hasValue(R.styleable.CLMToolbar_customIconLeftStyled)) {
                 typedArray.getBoolean(
                    R.styleable.CLMToolbar_customIconLeftStyled,
                     true
                )
            } else {
                true
            }
            setStyle(
                styleContainer.fromKey(style),
                isStyled
            )
        }
        // Recycled once the two attributes are read; the typed array must not be used after this.
        typedArray.recycle()
        // Default back action: hide the keyboard, then ask the injected router for the previous
        // screen. backListener replaces this whole handler.
        back.setOnClickListener {
            hideKeyboard()
                injector(context).instance<Architecture.Router>().previousScreen()
        }
    }

    /**
     * The JvmName setters keep these property setters from clashing on the JVM with the explicit
     * setOn... functions below, which have the same name and a parameter of the same erased type.
     */
    var onFirstRightIconClick: (() -> Unit)? = null
        @JvmName("changeOnFirstRightIconClick") set
    var onSecondRightIconClick: (() -> Unit)? = null
        @JvmName("changeOnSecondRightIconClick") set
    var onRightCustomButtonClick: (() -> Unit)? = null
        @JvmName("changeOnRightCustomButtonClick") set
    var onRightCustomTextViewClick: (() -> Unit)? = null
        @JvmName("changeOnRightCustomTextViewClick") set
    var onBackClick: (() -> Unit)? = null
    var onLeftIconClick: (() -> Unit)? = null
        @JvmName("changeOnLeftIconClick") set

    /**
     * The click of the first right icon, also when the icon is already shown.
     */
    fun setOnFirstRightIconClick(listener: () -> Unit) {
        // Stored first so a later setFirstRightCustomIcon attaches the same listener again;
        // attached here too so an icon that is already visible reacts at once.
        onFirstRightIconClick = listener
        custom_icon_right.setOnClickListener { listener() }
    }

    fun setOnSecondRightIconClick(listener: () -> Unit) {
        onSecondRightIconClick = listener
        custom_icon_right_v2.setOnClickListener { listener() }
    }

    fun setOnRightCustomButtonClick(listener: () -> Unit) {
        onRightCustomButtonClick = listener
        custom_btn_right.setOnClickListener { listener() }
    }

    fun setOnRightCustomTextViewClick(listener: () -> Unit) {
        onRightCustomTextViewClick = listener
        custom_tv_right.setOnClickListener { listener() }
    }

    fun setOnLeftIconClick(listener: () -> Unit) {
        onLeftIconClick = listener
        custom_icon_left.setOnClickListener { listener() }
    }

    /**
     * The state last set, as [setState] sets it.
     */
    var state: ToolbarContract.State = ToolbarContract.State.DEFAULT
        /**
         * Renamed because the property's setter would otherwise share its JVM signature with the
         * overridden setState function.
         */
        @JvmName("currentState") get
        @JvmName("changeState") set(value) {
            field = value
            // The field is updated before the views, so the getter already returns the new value
            // while the visibilities are being changed.
            setState(value)
        }

    /**
     * The first right icon, as [setFirstRightCustomIcon] shows it.
     */
    var firstRightCustomIcon: Drawable?
        @JvmName("currentFirstRightCustomIcon") get() = custom_icon_right.drawable
        /**
         * Reading returns whatever drawable the view holds at that moment, so it also reflects
         * icons set through setFirstRightCustomIcon directly.
         */
        @JvmName("changeFirstRightCustomIcon") set(value) = setFirstRightCustomIcon(value)

    /**
     * The getters ignore the backing field and look up the view by id on each read, so assigning
     * these properties has no effect on what is returned.
     */
    var iconLeft: CLMAnimationView? = null
        get() = findViewById<CLMAnimationView>(R.id.custom_icon_left)
    var iconRightSecond: CLMTintableImageView? = null
        get() = findViewById<CLMTintableImageView>(R.id.custom_icon_right_v2)

    /**
     * Ellipsizing at the end marks a title cut off by the line limit with a trailing ellipsis.
     */
    override fun setMaxLinesTitle(amount: Int) {
        toolbar_title.maxLines = amount
        toolbar_title.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /**
     * BACK shows the back button and makes the custom left icon INVISIBLE, so the icon keeps its
     * space. Any other state only hides back and leaves the left icon as it was.
     */
    override fun setState(state: ToolbarContract.State) {
        when (state) {
            ToolbarContract.State.BACK -> {
                back.visibility = VISIBLE
                custom_icon_left.visibility = INVISIBLE
            }
            else -> back.visibility = INVISIBLE
        }
    }

    /**
     * Replaces the default back handler from init, so keyboard hiding and router navigation no
     * longer happen unless the listener does them.
     */
    fun backListener(listener: OnClickListener) {
        back.setOnClickListener {
            listener.onClick(it)
        }
    }

    fun hideBackgroundImage(){
        background_image.visibility = GONE
    }

    /**
     * Text title and image title exclude each other: showing one sets the other to GONE. The
     * buffer type is not used.
     */
    override fun setTitle(title: String, type: TextView.BufferType?) {
        toolbar_title_image.visibility = GONE
        toolbar_title.text = title
        toolbar_title.visibility = VISIBLE
    }

    override fun setTitle(titleRes: Int) {
        toolbar_title_image.visibility = GONE
        toolbar_title.setText(titleRes)
        toolbar_title.visibility = VISIBLE
    }

    override fun setImageTitle(drawable: Drawable?) {
        toolbar_title.visibility = GONE
        toolbar_title_image.setImageDrawable(drawable)
        toolbar_title_image.visibility = VISIBLE
    }

    override fun hideBackButton() {
        back.visibility = INVISIBLE
    }

    /**
     * A null drawable clears the image but the view still becomes VISIBLE. The stored listener is
     * attached only if one was set earlier.
     */
    override fun setFirstRightCustomIcon(drawable: Drawable?) {
        custom_icon_right.setImageDrawable(drawable)
        custom_icon_right.visibility = VISIBLE
        onFirstRightIconClick?.run {
            custom_icon_right.setOnClickListener { onFirstRightIconClick!!.invoke() }
        }
    }

    /**
     * The second right icon takes over the right slot: the first icon is set to GONE, so its space
     * is freed.
     */
    override fun setSecondRightCustomIcon(drawable: Drawable?, color: Int?) {
        custom_icon_right_v2.setImageDrawable(drawable)
        custom_icon_right_v2.visibility = VISIBLE

        custom_icon_right.visibility = GONE

        onSecondRightIconClick?.run {
            custom_icon_right_v2.setOnClickListener { onSecondRightIconClick!!.invoke() }
        }
    }

    /**
     * The custom left icon takes the back button's place; back is INVISIBLE rather than GONE, so
     * the layout does not shift.
     */
    override fun setLeftCustomIcon(drawable: Drawable?) {
        back.visibility = INVISIBLE
        custom_icon_left.setImageDrawable(drawable)
        custom_icon_left.visibility = VISIBLE
        onLeftIconClick?.run {
            custom_icon_left.setOnClickListener {
                onLeftIconClick!!.invoke()
            }
        }
    }

    /**
     * Same swap as setLeftCustomIcon, but the left view plays an animation resource instead of
     * showing a drawable.
     */
    override fun setLeftCustomAnimation(animationResId: Int) {
        back.visibility = INVISIBLE
        custom_icon_left.setAnimation(animationResId)
        custom_icon_left.visibility = VISIBLE
        onLeftIconClick?.run {
            custom_icon_left.setOnClickListener {
                onLeftIconClick!!.invoke()
            }
        }
    }

    /**
     * The right text view replaces the first right icon, which is set to GONE.
     */
    override fun setRightCustomTextView(stringRes: Int) {
        custom_tv_right.setText(stringRes)
        custom_tv_right.visibility = VISIBLE
        custom_icon_right.visibility = GONE
        onRightCustomTextViewClick?.run {
            custom_tv_right.setOnClickListener { onRightCustomTextViewClick!!.invoke() }
        }
    }

    override fun setRightCustomTextViewColor(color: Int) {
        custom_tv_right.setTextColor(color)
    }

    override fun setBackgroundImage(drawable: Drawable?) {
        background_image.setImageDrawable(drawable)
    }

    override fun setBackgroundColor(colorRes: Int) {
        root.setBackgroundColor(colorRes)
    }

    /**
     * Unlike setBackgroundColor, this goes through a safe call on root.
     */
    override fun setBackgroundDrawable(drawable: Drawable?) {
        root?.background = drawable
    }

    /**
     * The right button replaces the first right icon. Its click is attached only if
     * onRightCustomButtonClick was stored before.
     */
    override fun setCustomButton(text: String) {
        custom_btn_right.text = text
        custom_btn_right.visibility = VISIBLE
        custom_icon_right.visibility = GONE
        onRightCustomButtonClick?.run {
            custom_btn_right.setOnClickListener { onRightCustomButtonClick!!.invoke() }
        }
    }

    fun setStyleCustomButton(styleKey: Int){
            custom_btn_right.setStyle(styleKey)
    }

    /**
     * Hides keyboard
     */
    private fun hideKeyboard() {
        // Closes the soft keyboard using the token of the root view's window; flag 0 hides it
        // whether it was opened by the user or by code.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        inputMethodManager as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.rootView.windowToken, 0)
    }

    fun setColorBackIcon(colorStyle: Int){
        back.setStyle(colorStyle)
    }

    /**
     * Resolves the key through the style container and always passes true for
     * customIconLeftStyled.
     */
    fun setStyle(styleKey: Int) {
        setStyle(styleContainer.fromKey(styleKey), true)
    }

    /**
     * Background colour style comes first, then an optional drawable resource that replaces the
     * background. The icon style goes to both right icons, the title image and back;
     * custom_icon_left gets none of these keys.
     */
    fun setStyle(style: Style, customIconLeftStyled: Boolean) {
        root.setColorStyle(style.backgroundStyle)
        style.backgroundResource?.let {
            val drawable = ContextCompat.getDrawable(context, it)
            root.background = drawable
        }
        style.iconsStyle.let {
            custom_icon_right.setStyle(it)
            custom_icon_right_v2.setStyle(it)
            toolbar_title_image.setStyle(it)
            back.setStyle(it)
        }
        style.titleFontStyle.let {
            toolbar_title.setStyle(it)
        }
        style.tvFontStyle.let {
            custom_tv_right.setStyle(it)
        }
        style.buttonStyle.let {
            custom_btn_right.setStyle(it)
        }
    }

    /**
     * Toolbar style
     *
     * @property iconsStyle
     * @property backgroundStyle
     * @property backgroundResource
     * @property subTitleFontStyle
     * @property titleFontStyle
     * @property tvFontStyle
     * @property buttonStyle
     */
    class Style(
        key: Int,
        val backgroundStyle: Int,
        val iconsStyle: Int,
        val titleFontStyle: Int,
        val subTitleFontStyle: Int,
        val tvFontStyle: Int,
        val buttonStyle: Int,
        val backgroundResource: Int? = null
    ) : CLMBaseStyle(key)

    fun setHeightRoot(height : Int){

    }

}

/**
 * Compose counterpart of the View toolbar, drawn from the fields of a ToolbarState.
 */
@Composable
@ExperimentalComposeUiApi
fun CLMToolbar(toolbarState : ToolbarState, modifier: Modifier = Modifier) {
    // The state is remembered with toolbarState as key, so a new one passed on later
    // recompositions replaces the remembered one.
    var state by remember(toolbarState) { mutableStateOf(toolbarState) }
    // Context, resolver and keyboard controller are read on each recomposition; the resolver turns
    // style keys into colour values.
    val context = LocalContext.current
    val resolver = context.injector().instance<CLMResourcesResolver>()
    val keyboardController = LocalSoftwareKeyboardController.current

    // With a transparent background the caller's modifier is used unchanged; otherwise the style's
    // background colour is drawn behind the whole column.
    val mod = when(state.isBackgroundTransparent){
        false ->   modifier
            .background(Color(
                resolver.resolveColor(state.style.backgroundStyle)
            ))
        true ->  modifier
    }

    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is always 64dp high with small side padding; top padding is added only when
        // isTopPadding is set.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(start = CLMCoreDimensions.spacingSmall(),
                         top = if (state.isTopPadding) CLMCoreDimensions.spacingRegular() else 0.dp,end = CLMCoreDimensions.spacingSmall())
                .height(64.dp)) {

            val (iconBack, iconClose, mainTitle) = createRefs()

            // Same action as the View back button: hide the keyboard, then ask the router for the
            // previous screen.
            if (state.isBackShow) {
                IconButton(
                    onClick = {
                        keyboardController?.hide()
                        context.injector().instance<Architecture.Router>().previousScreen()
                    }, modifier = Modifier.constrainAs(iconBack) {
                        start.linkTo(parent.start)
                    }
                ) {
                    CLMIcon(painterResource(id = R.drawable.ic_back), "",
                        modifier = Modifier.size(CLMCoreDimensions.toolbarIconSize(), CLMCoreDimensions.toolbarIconSize())
                            .clip(CircleShape)
                            .background(Color(resolver.resolveColor(state.style.backgroundStyle)))
                            .padding(CLMCoreDimensions.spacingSmall())
                        ,state.style.iconsStyle)
                }
            }

            // The compact title is centred and fills the space between the back button's end and
            // the right button's start. When isShowBigTitle is set it is drawn below the row
            // instead.
            if (!state.isShowBigTitle) {
                ClmText(state.title ?: "",
                            textAlign = TextAlign.Center,style = state.style.titleFontStyle,
                            modifier = Modifier.constrainAs(mainTitle) {
                                end.linkTo(iconClose.start)
                                start.linkTo(iconBack.end)
                                top.linkTo(parent.top, CLMCoreDimensions.spacingBasic())
                                bottom.linkTo(parent.bottom)

                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                )
            }


            if (state.isRightButtonShow) {
                IconButton(onClick = {

                    keyboardController?.hide()
                    // Without a custom handler the right button navigates back
                                     state.rightButtonClicked?.invoke() ?: context.injector().instance<Architecture.Router>().previousScreen() },
                    modifier = Modifier.constrainAs(iconClose) { end.linkTo(parent.end) }) {

                    // The right icon is tinted with rightButtonIconColor when given, falling back
                    // to the style's icon key.
                    CLMIcon(painterResource(id = state.rightButtonIcon), "",
                        modifier = Modifier.size(32.dp, 32.dp)
                            .clip(CircleShape)
                            .background(Color(resolver.resolveColor(state.style.backgroundStyle)))
                            .padding( CLMCoreDimensions.spacingSmall()),
                            state.rightButtonIconColor ?: state.style.iconsStyle
                    )

                }
            }
        }
        // The big title sits under the 64dp row, left aligned, in the style's subtitle font.
        if (state.isShowBigTitle) {
            ClmText(
                value = state.title ?: "",
                modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingBasic(), bottom = CLMCoreDimensions.spacingSmall()),
                style = state.style.subTitleFontStyle
            )
        }
    }
}

/**
 * Preview with only a title; the other toolbar fields keep the ToolbarState defaults.
 */
@Preview
@Composable
@ExperimentalComposeUiApi
fun DefaultPreview() {
    // Previews the Compose toolbar with only a title set.
    CLMToolbar(ToolbarState(title = "DDDD"))
}
