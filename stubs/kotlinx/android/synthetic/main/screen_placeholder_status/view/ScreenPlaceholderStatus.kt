// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of screen_placeholder_status), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.screen_placeholder_status.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * A missing id throws NullPointerException at the read here, while the plugin's property yields
 * null.
 */
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.statusImage: ImageView get() = findViewById(R.id.statusImage)
val View.statusTitle: CLMLabel get() = findViewById(R.id.statusTitle)
val View.statusSubTitle: CLMLabel get() = findViewById(R.id.statusSubTitle)
val View.statusDescription: CLMLabel get() = findViewById(R.id.statusDescription)
val View.statusInjectedView: FrameLayout get() = findViewById(R.id.statusInjectedView)
val View.firstButtonAction: CLMButton get() = findViewById(R.id.firstButtonAction)
val View.secondButtonAction: CLMButton get() = findViewById(R.id.secondButtonAction)
