// Stands in for the Kotlin Android Extensions plugin: the views of screen_transactions by id.
package kotlinx.android.synthetic.main.screen_transactions.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMFilterSearchView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.transaction.R

/**
 * Throws when the view is missing, unlike the plugin's platform-typed property, which gives null.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.transactionsTitle: CLMLabel get() = findViewById(R.id.transactionsTitle)
val View.transactionFilterSearchView: CLMFilterSearchView get() = findViewById(R.id.transactionFilterSearchView)
val View.transactionList: CLMListView get() = findViewById(R.id.transactionList)
