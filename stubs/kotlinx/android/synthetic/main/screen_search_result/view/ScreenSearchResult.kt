// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of screen_search_result), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.screen_search_result.view

import android.view.View
import android.widget.FrameLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * A missing id throws on read here, while the plugin's property returns null.
 */
val View.searchResultToolbar: CLMToolbar get() = findViewById(R.id.searchResultToolbar)
val View.searchResultTitle: CLMLabel get() = findViewById(R.id.searchResultTitle)
val View.searchResultList: CLMListView get() = findViewById(R.id.searchResultList)
val View.bottomButtonLayout: FrameLayout get() = findViewById(R.id.bottomButtonLayout)
val View.bottomButton: CLMButton get() = findViewById(R.id.bottomButton)
