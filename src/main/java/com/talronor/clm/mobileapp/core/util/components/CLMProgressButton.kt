/*
 * Combines an action button and a progress indicator, inflated from a layout, into one control
 * with three states. setState drives both views from the stored label and the two style keys.
 * setText keeps the label in textButton, so it can be restored after the progress state clears the
 * button text. setSize only swaps the style keys, so the change shows on the next setState call.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import kotlinx.android.synthetic.main.view_clm_progress_button.view.*

class CLMProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    private val resourcesResolver: CLMResourcesResolver = context.injector().instance()

    var stateButton = State.ACTIVE

    var textButton = ""

    // These style keys are applied by setState: the disabled key while in progress and the active
    // key otherwise.
    var styleDisabled = R.string.styles_button_shadow_disabled
    var styleActive = R.string.styles_button_secondary

    init {
        inflate(context, R.layout.view_clm_progress_button, this)
        context.obtainStyledAttributes(attrs, R.styleable.CLMProgressButton, 0, 0).apply {
            if (hasValue(R.styleable.CLMProgressButton_android_text)) {
                setText(getString(R.styleable.CLMProgressButton_android_text)!!)
            }
        }

        // The initial ACTIVE state is applied after inflation, so the views exist and any XML text
        // is already stored.
        setState(stateButton)
    }

    fun setText(text: String) {
        textButton = text
        actionButton.setText(text)
    }


    fun setSize(progressHeight: ProgressHeight) {
        when(progressHeight){
            ProgressHeight.NORMAL -> {
                styleDisabled = R.string.styles_button_shadow_disabled
                styleActive = R.string.styles_button_secondary
            }
            ProgressHeight.SMALL -> {
                styleDisabled = R.string.styles_button_shadow_disabled_small
                styleActive = R.string.styles_button_secondary_small
            }
        }

    }

    fun setState(state: State) {
        this.stateButton = state
        when (state) {
            // The visible text is cleared but textButton is left intact, so ACTIVE or INACTIVE can
            // put the label back.
            State.PROGRESS -> {
                progress.visibility = View.VISIBLE
                actionButton.setStyle(styleDisabled)
                actionButton.alpha = 0.5f
                actionButton.setText("")
                actionButton.isEnabled = false
            }

            State.ACTIVE -> {
                progress.visibility = View.GONE
                actionButton.setStyle(styleActive)
                actionButton.setText(textButton)
                actionButton.setStateEnabled(true)
            }

            // Same look as ACTIVE except for the enabled flag passed to the button.
            State.INACTIVE -> {
                progress.visibility = View.GONE
                actionButton.setStyle(styleActive)
                actionButton.setText(textButton)
                actionButton.setStateEnabled(false)
            }
            else -> {}
        }
    }

    enum class State{
        PROGRESS,
        ACTIVE,
        INACTIVE
    }

    // Chooses between the normal and the small pair of style keys in setSize.
    enum class ProgressHeight {
        NORMAL,
        SMALL
    }
}
