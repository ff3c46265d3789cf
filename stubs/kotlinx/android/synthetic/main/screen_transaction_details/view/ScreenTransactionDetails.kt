// Stands in for the Kotlin Android Extensions plugin: the views of screen_transaction_details by id.
package kotlinx.android.synthetic.main.screen_transaction_details.view

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.transaction.R

/**
 * A missing id makes these getters throw when read, whereas the plugin yields null.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.transactionTitle: CLMLabel get() = findViewById(R.id.transactionTitle)
val View.progress: ProgressBar get() = findViewById(R.id.progress)
val View.orderButton: CLMButton get() = findViewById(R.id.orderButton)
val View.transactionDetailsList: CLMListView get() = findViewById(R.id.transactionDetailsList)
