/*
 * Adapts the shared message board row for cloud messages. After the base binding it hides the read
 * icon and the mark-as-read and delete controls, and it shows one fixed category icon. It also
 * skips status handling and fills the description according to the message's format code: plain
 * bodies go in as they are and HTML bodies are converted first.
 */
package com.talronor.clm.mobile.cloud.communication.presentation

import android.view.View
import android.widget.ImageView

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.communication.data.CloudMessage
import com.talronor.clm.mobile.cloud.communication.data.FormatMessage
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.presentation.MessageBoardRenderable
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils

class CloudMessageBoardRenderable(
    dateFormatter: ClmDateFormatter
) : MessageBoardRenderable(dateFormatter) {

    override fun bindView(view: View, position: Int) {
        super.bindView(view, position)
        // These run after super.bindView, so the three views stay hidden whatever the base binding
        // set.
        view.findViewById<View>(R.id.messageItemReadIcon).visibility = View.GONE
        view.findViewById<View>(R.id.messageItemMarkAsReadLayout).visibility = View.GONE
        view.findViewById<View>(R.id.messageItemDeleteLayout).visibility = View.GONE
    }

    override fun setCategoryImageIcon(icon: ImageView) {
        icon.setImageResource(R.drawable.icon_message)
    }

    /**
     * Left empty, so no read status is applied to the row.
     */
    override fun checkAndSetStatus(item: Message, view: View) {}

    override fun setDescription(view: View, item: Message) {
        // Every item must be a CloudMessage; any other Message makes this cast throw
        // ClassCastException.
        val format = (item as CloudMessage).format
        // A format matching neither code leaves the description label untouched.
        if (format == FormatMessage.PLAIN.code) {
            view.findViewById<CLMLabel>(R.id.messageItemDescription)
                .text = item.messageBody
        } else if (format == FormatMessage.HTML.code) {
            view.findViewById<CLMLabel>(R.id.messageItemDescription)
                .text = ClmTextUtils.fromHtml(item.messageBody)
        }
    }
}
