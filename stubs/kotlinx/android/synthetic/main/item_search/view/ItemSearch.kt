// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of item_search), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.item_search.view

import android.view.View
import android.widget.ImageView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

val View.searchItemIcon: ImageView get() = findViewById(R.id.searchItemIcon)
val View.searchItemText: CLMLabel get() = findViewById(R.id.searchItemText)
