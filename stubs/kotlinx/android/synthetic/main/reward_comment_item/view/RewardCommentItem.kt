// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of reward_comment_item), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.reward_comment_item.view

import android.view.View
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.R

val View.commentText: CLMLabel get() = findViewById(R.id.commentText)
val View.commentAuthor: CLMLabel get() = findViewById(R.id.commentAuthor)
