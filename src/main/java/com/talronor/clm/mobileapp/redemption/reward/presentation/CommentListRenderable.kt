/*
 * Binds comment text and author into rows. The caller sets the row count, so only the first
 * initialSize comments appear and the list can be shown collapsed or in full.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Comment
import kotlinx.android.synthetic.main.reward_comment_item.view.*

class CommentListRenderable(initialSize: Int, private val comments: List<Comment>) : Architecture.CLMListView.Renderable {

    // Should be no more than comments.size, because each row index is looked up in comments; the
    // screen passes either 3 or the full count.
    override var size: Int = initialSize

    override fun bindView(view: View, position: Int) {
        // With an empty list, nothing is bound and the row keeps the views its layout defines.
        if (comments.isNotEmpty()) {
            view.commentText.text = comments[position].text
            view.commentAuthor.text = comments[position].author
        }
    }

}
