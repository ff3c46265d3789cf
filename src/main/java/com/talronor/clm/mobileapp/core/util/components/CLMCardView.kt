package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The application's card.
 */
class CLMCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)
