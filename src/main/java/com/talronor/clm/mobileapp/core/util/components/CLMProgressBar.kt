/*
 * Draws a progress bar styled by a Style looked up in an injected style container. The bar can use
 * the standard progress drawable with tints, a rounded layer-list drawable, or the inner
 * CLMProgressDrawable, which paints progress as a row of equal blocks. Construction applies the
 * XML style first, and its colors and separated flag are kept in fields that setDrawable, setMax
 * and the block drawable read later. setMax builds a block drawable with one block per unit of max
 * only when a background color is set and no drawable has gone through setDrawable.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

open class CLMProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ProgressBar(context, attrs, defStyle) {

    private val resourcesResolver: CLMResourcesResolver = context.injector().instance()
    private val styleContainer: CLMStyleContainer<Style> = context.injector().instance()

    private var clmBackgroundColor: Int = 0
    private var progressColor: Int = 0
    private var isSeparated : Boolean = false
    private var isRoundedCorner : Boolean = false

    /**
     * Set only by setDrawable; while it is null, setMax may replace the progress drawable with a
     * block drawable.
     */
    private var progressDrawableClm: Drawable? = null

    init {
        context.obtainStyledAttributes(attrs,
            R.styleable.CLMProgressBar, 0, 0).apply {
            // The style is applied before the drawable attribute is read, so isSeparated and the
            // colors used by setDrawable's tints already reflect it.
            if (hasValue(R.styleable.CLMProgressBar_clmProgressBarStyle)) {
                setStyle(styleContainer.fromKey(
                    getResourceId(
                        R.styleable.CLMProgressBar_clmProgressBarStyle,
                        R.string.styles_progressbar_primary
                    )
                ))
            }
            if (hasValue(R.styleable.CLMProgressBar_android_progressDrawable)){
                val drawable = getDrawable(R.styleable.CLMProgressBar_android_progressDrawable)
                // A separated style has already installed a block drawable in setStyle, so the XML
                // drawable is applied only for non-separated styles.
                if (!isSeparated) setDrawable(drawable)
            }
            recycle()
        }

    }

    fun setStyle(styleKey: Int) {
        setStyle(styleContainer.fromKey(styleKey))
    }

    fun setStyle(style: Style) {
        clmBackgroundColor = style.backgroundColor
        progressColor = style.progressColor
        isSeparated = style.isSeparated
        isRoundedCorner = style.isRoundedCorner
        // This block drawable uses the default ten blocks and leaves progressDrawableClm null, so
        // a later setMax with a non-zero background color rebuilds it with max blocks.
        if (style.isSeparated) {
            setProgressDrawable(
                CLMProgressDrawable(
                    resourcesResolver.resolveColor(style.backgroundColor),
                    resourcesResolver.resolveColor(style.progressColor)
                )
            )
        }
        // Rounded styles color the background layer of the rounded drawable; other styles tint the
        // view background instead.
        if (isRoundedCorner)
            setDrawableRounded(style)
        else
            setBackgroundTintList(ColorStateList.valueOf(resourcesResolver.resolveColor(style.backgroundColor)))

    }

    fun setDrawable(drawable: Drawable?) {
        progressDrawable = drawable
        progressDrawableClm = drawable
        // Tints are resolved from the stored style colors, so they follow the last setStyle call.
        progressTintList = ColorStateList.valueOf(resourcesResolver.resolveColor(progressColor))
        progressBackgroundTintList = ColorStateList.valueOf(resourcesResolver.resolveColor(clmBackgroundColor))
    }

    fun setDrawableRounded(style: Style){
        val rounded = resources.getDrawable(R.drawable.rounded_progress_bar) as LayerDrawable
        val gradientDrawable = rounded.findDrawableByLayerId(android.R.id.background)
        // The cast fails at runtime if the layer with the background id is missing or is not a
        // GradientDrawable.
        gradientDrawable as GradientDrawable
        gradientDrawable.setColor(resourcesResolver.resolveColor(style.backgroundColor))
        setDrawable(rounded)
    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Calls the size-change hook with the current width and height, so the progress drawable's
        // bounds are laid out again after each update.
        onSizeChanged(width,height,0,0)
    }

    override fun setMax(max: Int) {
        // Example: setMax(5) with a background color set and no setDrawable call redraws the bar
        // as five blocks, each lit once the level reaches its fifth of 10000.
        if (clmBackgroundColor != 0 && progressDrawableClm == null) {
            setProgressDrawable(CLMProgressDrawable(
                    resourcesResolver.resolveColor(clmBackgroundColor),
                    resourcesResolver.resolveColor(progressColor),
                    max
                ))
        }
        super.setMax(max)
    }

    /**
     * Being an inner class, the drawable reads the enclosing bar's current isSeparated at draw
     * time, not a copy taken at creation.
     */
    inner class CLMProgressDrawable(
        val backgroundColor: Int,
        val progressColor: Int,
        val numberOfBlocks: Int = 10
    ) : Drawable() {

        private val blockCount: Int = numberOfBlocks
        private var paint = Paint()

        override fun onLevelChange(level: Int): Boolean {
            // invalidateSelf schedules a redraw for the new level, and returning true reports that
            // the drawable changed.
            invalidateSelf()
            return true
        }

        override fun draw(canvas: Canvas) {
            val totalWidth = bounds.width()

            for (i in 0 until blockCount) {
                val top = bounds.top
                // Block edges use integer division of the width: with width 200 and 10 blocks,
                // block 3 spans 60 to 80, or 60 to 78 when separated, which leaves a 10 percent
                // gap.
                val left = i * totalWidth / blockCount

                val right = if (isSeparated) {
                    left + totalWidth * 0.9f / blockCount
                } else {
                    left + totalWidth * 1f / blockCount
                }
                val bottom = bounds.bottom
                // Level runs 0 to 10000, and a block is lit once the level reaches its cumulative
                // share. With 10 blocks and level 3500, blocks 0 to 2 are lit (thresholds 1000 to
                // 3000) and block 3 (threshold 4000) is not. With zero blocks the loop draws
                // nothing.
                paint.color = if ((i + 1) * 10000 / blockCount <= level) {
                    progressColor
                } else {
                    backgroundColor
                }

                if (isSeparated){
                    canvas.drawRoundRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        6f, 6f,
                        paint
                    )
                }else{
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        paint
                    )
                }

            }
        }

        /**
         * Alpha and color filters are ignored, and getOpacity reports the drawable as translucent.
         */
        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    /**
     * The colors are passed through resolveColor before use; isSeparated selects the block
     * drawable and isRoundedCorner selects the rounded drawable.
     */
    class Style(
        key: Int,
        val backgroundColor: Int,
        val progressColor: Int,
        val isSeparated: Boolean = false,
        val isRoundedCorner: Boolean = false
    ) : CLMBaseStyle(key)

}
