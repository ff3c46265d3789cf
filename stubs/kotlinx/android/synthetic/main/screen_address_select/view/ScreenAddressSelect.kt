// Stands in for the Kotlin Android Extensions plugin: the views of screen_address_select by id.
package kotlinx.android.synthetic.main.screen_address_select.view

import android.view.View
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.member.R

val View.addressSelectToolbar: CLMToolbar get() = findViewById(R.id.addressSelectToolbar)
val View.addressSelectList: CLMListView get() = findViewById(R.id.addressSelectList)
val View.addressSelectDoneButton: CLMButton get() = findViewById(R.id.addressSelectDoneButton)
