// Stands in for the Kotlin Android Extensions plugin: the views of screen_edit_account by id.
package kotlinx.android.synthetic.main.screen_edit_account.view

import android.view.View
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.member.R

val View.toolbar: CLMToolbarBig get() = findViewById(R.id.toolbar)
val View.contentLayout: LinearLayout get() = findViewById(R.id.contentLayout)
val View.editCustomerButton: CLMButton get() = findViewById(R.id.editCustomerButton)
val View.description: CLMLabel get() = findViewById(R.id.description)
