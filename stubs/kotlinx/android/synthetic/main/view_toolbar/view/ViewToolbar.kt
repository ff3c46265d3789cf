// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_toolbar), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_toolbar.view

import android.view.View
import android.widget.ImageView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView

/**
 * Non-null return types make each getter throw when the inflated layout lacks the id; the plugin's
 * platform-typed accessors give null instead.
 */
val View.root: CLMConstraintLayout get() = findViewById(R.id.root)
val View.background_image: ImageView get() = findViewById(R.id.background_image)
val View.back: CLMTintableImageView get() = findViewById(R.id.back)
val View.custom_icon_left: CLMAnimationView get() = findViewById(R.id.custom_icon_left)
val View.toolbar_title: CLMLabel get() = findViewById(R.id.toolbar_title)
val View.toolbar_title_image: CLMTintableImageView get() = findViewById(R.id.toolbar_title_image)
val View.custom_icon_right: CLMTintableImageView get() = findViewById(R.id.custom_icon_right)
val View.custom_icon_right_v2: CLMTintableImageView get() = findViewById(R.id.custom_icon_right_v2)
val View.custom_btn_right: CLMButton get() = findViewById(R.id.custom_btn_right)
val View.custom_tv_right: CLMLabel get() = findViewById(R.id.custom_tv_right)
