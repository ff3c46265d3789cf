// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_clm_progress_button), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_clm_progress_button.view

import android.view.View
import android.widget.ProgressBar
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMButton

val View.actionButton: CLMButton get() = findViewById(R.id.actionButton)
val View.progress: ProgressBar get() = findViewById(R.id.progress)
