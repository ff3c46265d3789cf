// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of screen_search), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.screen_search.view

import android.view.View
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

val View.searchToolbar: CLMToolbar get() = findViewById(R.id.searchToolbar)
val View.searchInputText: CLMEditText get() = findViewById(R.id.searchInputText)
val View.searchTopDivider: View get() = findViewById(R.id.searchTopDivider)
val View.searchItemsList: CLMListView get() = findViewById(R.id.searchItemsList)
