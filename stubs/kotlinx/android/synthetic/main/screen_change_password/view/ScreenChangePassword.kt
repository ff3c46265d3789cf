// Stands in for the Kotlin Android Extensions plugin: the views of screen_change_password by id.
package kotlinx.android.synthetic.main.screen_change_password.view

import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.member.R

val View.toolbar: CLMToolbarBig get() = findViewById(R.id.toolbar)
val View.passwordLayout: LinearLayout get() = findViewById(R.id.passwordLayout)
val View.passwordButton: CLMButton get() = findViewById(R.id.passwordButton)
