package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A group of [CLMRadioButton]s of which one is chosen.
 */
class CLMRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs)
