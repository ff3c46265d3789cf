/*
 * Callback that shows an email string in both the editable commChannelLabel and the
 * commChannelLabelLabel, with "Email address" as the hint. A non-blank address gets a transparent
 * background tint and no underline, so it reads as plain text. The adapter supplies only the
 * context for the color lookup.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class ChannelEmailRenderer(
    private val commChannelItemView: View,
    private val adapter: CloudEnrollAdapter,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        commChannelItemView.findViewById<CLMEditText>(R.id.commChannelLabel).setText(text)
        commChannelItemView.findViewById<CLMEditText>(R.id.commChannelLabel)
            .setHint("Email address")
        commChannelItemView.findViewById<CLMLabel>(R.id.commChannelLabelLabel).setText(text)
        // Blank or whitespace-only text leaves the current tint and underline alone, and nothing
        // here restores them once they are removed.
        if (text.isNotBlank()) {
            commChannelItemView.findViewById<CLMEditText>(R.id.commChannelLabel)
                .setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            adapter.context,
                            android.R.color.transparent
                        )
                    )
                )
            commChannelItemView.findViewById<CLMEditText>(R.id.commChannelLabel).hideUnderline()
        }
    }
}
