// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_cloud_profiling_dialog), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_cloud_profiling_dialog

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talronor.clm.mobile.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

val Fragment.descriptionLabel: CLMLabel get() = requireView().findViewById(R.id.descriptionLabel)
val Fragment.descriptionPager: ViewPager get() = requireView().findViewById(R.id.descriptionPager)
