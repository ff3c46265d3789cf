// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of cloud_enroll_screen), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.cloud_enroll_screen.view

import android.view.View
import android.widget.ProgressBar
import com.talronor.clm.mobile.R
import com.talronor.clm.mobileapp.core.presentation.CLMViewPager
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar

val View.contentEnroll: View get() = findViewById(R.id.contentEnroll)
val View.progress: View get() = findViewById(R.id.progress)
val View.loader: ProgressBar get() = findViewById(R.id.loader)
val View.viewPager: CLMViewPager get() = findViewById(R.id.viewPager)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
