/*
 * Combines a SwitchCompat and a CLMLabel, inflated from one layout, into one row whose look and
 * text come from XML attributes or from setters. The constructor reads the CLMSwitch attributes
 * and hands each one to the same setters that code would call, so both paths share one logic.
 * Styles are looked up by resource key in injected style containers. A switch style's colors
 * become checked and unchecked tint lists for the thumb and the track. The view also listens to a
 * dialog and turns the switch on when that dialog is accepted.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.instance

/**
 * Most setters forward to either the inner switch or the label. setEnabled is the only one that
 * changes both the container and the switch.
 */
class CLMSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), CLMDialog.Listener {
    /**
     * All three fields come from the context's injector, so that context must provide them before
     * construction. The two containers map resource keys to switch styles and to label styles.
     */
    private val resourcesResolver: CLMResourcesResolver = context.injector().instance()
    private val styleContainer: CLMStyleContainer<Style> = context.injector().instance()
    private val labelStyleContainer: CLMStyleContainer<CLMLabel.Style> = context.injector().instance()

    val clmSwitchs: SwitchCompat
    val clmSwitchsText: CLMLabel

    init {
        // Inflating into this layout has to come before the findViewById calls below, which would
        // otherwise find no child views.
        View.inflate(context, R.layout.view_clm_switch, this)

        clmSwitchs = findViewById(R.id.clmSwitch)
        clmSwitchsText = findViewById(R.id.clmSwitchText)

        // Only attributes from the XML tag and the theme are read. Every block below is guarded by
        // hasValue, so the default arguments only matter when a present value cannot be read as
        // the requested type.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CLMSwitch,
                0, 0
        )

        // Only WITHOUT_LABEL changes anything. A clmSwitchType of 2 hides the label, while 1 or
        // any other number leaves it visible.
        if (typedArray.hasValue(R.styleable.CLMSwitch_clmSwitchType)) {
            if (typedArray.getInt(R.styleable.CLMSwitch_clmSwitchType, Type.DEFAULT.key) == Type.WITHOUT_LABEL.key)
                clmSwitchsText.visibility = View.GONE
        }

        // The attribute holds a resource id that serves as the lookup key. It goes through
        // setStyle(Style), which only recolors the thumb and the track.
        if (typedArray.hasValue(R.styleable.CLMSwitch_clmSwitchStyle))
            setStyle(styleContainer.fromKey(typedArray.getResourceId(R.styleable.CLMSwitch_clmSwitchStyle, R.string.styles_switch_light)))

        if (typedArray.hasValue(R.styleable.CLMSwitch_clmLabelStyle))
            setLabelStyle(labelStyleContainer.fromKey(typedArray.getResourceId(R.styleable.CLMSwitch_clmLabelStyle, R.string.styles_label_body2_onSurface_variant)))

        if (typedArray.hasValue(R.styleable.CLMSwitch_android_text))
            setText(typedArray.getString(R.styleable.CLMSwitch_android_text))

        // The label renders the link text itself, after any plain text set above.
        if (typedArray.hasValue(R.styleable.CLMSwitch_linkText)) {
            val text: String? = typedArray.getString(R.styleable.CLMSwitch_linkText)
            clmSwitchsText.renderLink(text!!)
        }

        if (typedArray.hasValue(R.styleable.CLMSwitch_android_drawableStart))
            clmSwitchsText.setCompoundDrawablesRelativeWithIntrinsicBounds(typedArray.getDrawable(R.styleable.CLMSwitch_android_drawableStart), null, null, null)

        // This goes through the overridden setEnabled, so the inner switch follows the container.
        if (typedArray.hasValue(R.styleable.CLMSwitch_android_enabled))
            setEnabled(typedArray.getBoolean(R.styleable.CLMSwitch_android_enabled, true))

        // Recycling returns the array to the system pool, so it must not be read after this.
        typedArray.recycle()
    }

    /**
     * Called through CLMDialog.Listener. Setting isChecked fires the checked-change listener only
     * when the switch was off before.
     */
    override fun onDialogAccepted() {
        clmSwitchs.isChecked = true
    }

    fun setText(text: String?) {
        clmSwitchsText.text = text
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        clmSwitchs.setOnCheckedChangeListener(listener)
    }

    /**
     * Clicks set on the whole view go to the label alone. Use setOnClickListenerOnSwitch to react
     * to taps on the switch itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clmSwitchsText.setOnClickListener(listener)
    }

    fun setOnClickListenerOnSwitch(listener: OnClickListener) {
        clmSwitchs.setOnClickListener(listener)
    }

    /**
     * The label keeps its own enabled state; only the container and the switch change.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        clmSwitchs.isEnabled = isEnabled
    }

    fun setChecked(isChecked: Boolean) {
        clmSwitchs.isChecked = isChecked
    }

    override fun setGravity(gravity: Int) {
        // LinearLayout's constructor calls this before init has assigned the label.
        @Suppress("UNNECESSARY_SAFE_CALL")
        clmSwitchsText?.gravity = gravity
    }

    fun isChecked(): Boolean {
        return clmSwitchs.isChecked
    }

    /**
     * Resolves the style's four color keys to ints and builds two-entry state lists, with the
     * state_checked entry first and the empty state set last. A ColorStateList picks the first
     * entry that matches, so swapping the order would make the unchecked color win in every state.
     * Below API 24 neither branch runs, and the switch keeps its default colors.
     */
    private fun setThumbColor(style: Style) {

        val uncheckedTrackColor: Int = resourcesResolver.resolveColor(style.uncheckedTrackColor)
        val checkedTrackColor: Int = resourcesResolver.resolveColor(style.checkedTrackColor)
        val checkedThumbColor: Int = resourcesResolver.resolveColor(style.checkedThumbColor)
        val uncheckedThumbColor: Int = resourcesResolver.resolveColor(style.uncheckedThumbColor)

        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val thumbColors = intArrayOf(checkedThumbColor, uncheckedThumbColor)

        val trackState = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val trackColor = intArrayOf(checkedTrackColor, uncheckedTrackColor)

        // API 24-25: tint through the switch's own tint lists
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.N..Build.VERSION_CODES.N_MR1) {

            val trackList = ColorStateList(trackState as Array<out IntArray>, trackColor)

            clmSwitchs.thumbTintList = ColorStateList(states as Array<out IntArray>, thumbColors)
            clmSwitchs.trackTintList = trackList
            // MULTIPLY blends the tint with the drawable's own colors instead of replacing them.
            clmSwitchs.trackTintMode = PorterDuff.Mode.MULTIPLY
            clmSwitchs.thumbTintMode = PorterDuff.Mode.MULTIPLY

        }

        // API 26+: tint the track and thumb drawables directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up, the tint lists go onto the track and thumb drawables through
            // DrawableCompat instead of onto the switch's tint-list properties.
            var wrappedDrawable = DrawableCompat.wrap(clmSwitchs.trackDrawable)

            DrawableCompat.setTintList(wrappedDrawable, ColorStateList(trackState as Array<out IntArray>, trackColor))

            wrappedDrawable = DrawableCompat.wrap(clmSwitchs.thumbDrawable)

            DrawableCompat.setTintList(wrappedDrawable, ColorStateList(states as Array<out IntArray>, thumbColors))

            clmSwitchs.trackTintMode = PorterDuff.Mode.MULTIPLY
            clmSwitchs.thumbTintMode = PorterDuff.Mode.MULTIPLY

        }


    }


    /**
     * Looks up the style by its resource key, then applies it the same way as the Style overload.
     */
    fun setStyle(style: Int) {
        setStyle(styleContainer.fromKey(style))
    }

    fun setLabelStyle(style: CLMLabel.Style) {
        clmSwitchsText.setStyle(style)
    }

    fun setStyle(style: Style) {
        setThumbColor(style)

    }

    /**
     * Each color field is a key passed to CLMResourcesResolver.resolveColor, not a color value.
     */
    class Style(
            key: Int,
            val font: Int,
            val fontColor: Int,
            val checkedThumbColor: Int,
            val uncheckedThumbColor: Int,
            val checkedTrackColor: Int,
            val uncheckedTrackColor: Int
    ) : CLMBaseStyle(key)

    enum class Type(internal val key: Int) {
        DEFAULT(1),
        WITHOUT_LABEL(2);

        companion object {
            /**
             * Throws NoSuchElementException for a key that matches no entry.
             */
            fun fromKey(type: Int): Type = values().first { it.key == type }
        }
    }

}
