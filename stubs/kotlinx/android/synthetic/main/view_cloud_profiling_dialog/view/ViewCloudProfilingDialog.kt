// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_cloud_profiling_dialog), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_cloud_profiling_dialog.view

import android.view.View
import com.talronor.clm.mobile.R
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

val View.title: CLMLabel get() = findViewById(R.id.title)
val View.back: CLMButton get() = findViewById(R.id.back)
val View.close: CLMButton get() = findViewById(R.id.close)
val View.buttonAccept: CLMButton get() = findViewById(R.id.buttonAccept)
