/*
 * Adapts the current message list to the core list view. size and bindView both read messages,
 * which the screen replaces before each render. Taps on a row and on its two buttons go to the
 * Listener. Subclasses can change the icon, the read styling and the body text through the three
 * protected open methods.
 */
package com.talronor.clm.mobileapp.communication.presentation

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils

/**
 * The rows of the message board: icon, subject, send date and body of each message, with its read
 * mark and the mark-as-read and delete actions; taps go to the listener.
 */
open class MessageBoardRenderable(
    private val dateFormatter: ClmDateFormatter
) : Architecture.CLMListView.Renderable {

    /**
     * MessageBoardScreen implements this and forwards each call unchanged to its presenter.
     */
    interface Listener {
        fun onMessageClicked(message: Message)
        fun onMarkAsReadClicked(message: Message)
        fun onDeleteClicked(message: Message)
    }

    /**
     * bindView and onItemClick index into this by position, so a position must be below its
     * current size.
     */
    var messages: List<Message> = emptyList()
    /**
     * This stays null until the screen sets it, and until then taps are ignored because every call
     * goes through ?.
     */
    var listener: Listener? = null

    override val size: Int
        get() = messages.size

    /**
     * Each call sets the text, icon, read styling and both click listeners anew, so nothing a view
     * showed for an earlier message is left behind.
     */
    override fun bindView(view: View, position: Int) {
        val item = messages[position]
        view.findViewById<CLMLabel>(R.id.messageItemTitle).text = item.subject
        view.findViewById<CLMLabel>(R.id.messageItemDate).text = dateFormatter.formatDateTime(item.sendDate)
        setDescription(view, item)
        setCategoryImageIcon(view.findViewById(R.id.messageItemIcon))
        checkAndSetStatus(item, view)
        // Both listeners capture this row's item, not its position, so a tap reports the message
        // bound here even after the list is replaced.
        view.findViewById<View>(R.id.messageItemMarkAsReadLayout).setOnClickListener { listener?.onMarkAsReadClicked(item) }
        view.findViewById<View>(R.id.messageItemDeleteLayout).setOnClickListener { listener?.onDeleteClicked(item) }
    }

    override fun onItemClick(item: View, position: Int) {
        // The message is looked up by position at tap time, in whatever list messages holds then.
        listener?.onMessageClicked(messages[position])
    }

    protected open fun setCategoryImageIcon(icon: ImageView) {
        // Every row gets the same drawable, whatever the message.
        icon.setImageResource(R.drawable.ic_notification)
    }

    /**
     * An unread message has a bold subject and can be marked as read; a read one shows the read
     * mark.
     */
    protected open fun checkAndSetStatus(item: Message, view: View) {
        // Only STATUS_ACKNOWLEDGED counts as read; any other status, including an unknown one,
        // shows as unread.
        val read = item.status == Message.STATUS_ACKNOWLEDGED
        view.findViewById<CLMLabel>(R.id.messageItemTitle).setTypeface(null, if (read) Typeface.NORMAL else Typeface.BOLD)
        view.findViewById<View>(R.id.messageItemReadIcon).visibility = if (read) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.messageItemMarkAsReadLayout).visibility = if (read) View.GONE else View.VISIBLE
    }

    protected open fun setDescription(view: View, item: Message) {
        // The body is read as HTML, so markup such as <b>Hi</b> shows as styled text rather than
        // tags.
        view.findViewById<CLMLabel>(R.id.messageItemDescription).text = ClmTextUtils.fromHtml(item.messageBody)
    }
}
