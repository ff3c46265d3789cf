// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_toolbar_collapse), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_toolbar_collapse.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView

val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.bigTitle: CLMLabel get() = findViewById(R.id.bigTitle)
val View.smallToolbar: CLMToolbar get() = findViewById(R.id.smallToolbar)
val View.back: CLMTintableImageView get() = findViewById(R.id.back)
