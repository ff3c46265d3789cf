/*
 * Holds the composable in Compose state, so Content recomposes whenever a new one is set, and
 * creates no composition until content exists.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A view whose content is composed with Compose; a screen sets it with [setContent] on each
 * render.
 */
open class CLMBaseComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    private var hasContent = false

    /**
     * Before the first setContent, attaching to a window creates no composition, so an empty view
     * is never composed.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    fun setContent(content: @Composable () -> Unit) {
        hasContent = true
        this.content.value = content
        // A view that is already attached gets no further attach, so its composition is started
        // here; a detached one starts it on attach.
        if (isAttachedToWindow) createComposition()
    }
}
