// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of cloud_screen_basket_confirmation), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.cloud_screen_basket_confirmation.view

import android.view.View
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.redemption.R

val View.basketConfirmationToolbar: CLMToolbar get() = findViewById(R.id.basketConfirmationToolbar)
val View.basketSummaryList: CLMListView get() = findViewById(R.id.basketSummaryList)
val View.basketPrice: PointsTypesView get() = findViewById(R.id.basketPrice)
val View.goToRewards: View get() = findViewById(R.id.goToRewards)
val View.close: View get() = findViewById(R.id.close)
