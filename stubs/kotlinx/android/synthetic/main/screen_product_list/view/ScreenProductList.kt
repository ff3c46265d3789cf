// Stands in for the Kotlin Android Extensions plugin: the views of screen_product_list by id.
package kotlinx.android.synthetic.main.screen_product_list.view

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.accrual.presentation.ErrorInformationView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.accrual.R

/**
 * Because the return types are non-null, an id absent under the receiver makes these getters throw
 * NullPointerException when read. The plugin's property returns null there.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.productListTitle: CLMLabel get() = findViewById(R.id.productListTitle)
val View.loader: CLMProgressBar get() = findViewById(R.id.loader)
val View.informationProductInvoice: ErrorInformationView get() = findViewById(R.id.informationProductInvoice)
val View.productListView: CLMListView get() = findViewById(R.id.productListView)
val View.emptyProductLayout: LinearLayout get() = findViewById(R.id.emptyProductLayout)
val View.scanBarCodeButton: CLMButton get() = findViewById(R.id.scanBarCodeButton)
val View.addProductButton: CLMButton get() = findViewById(R.id.addProductButton)
val View.buttonActionSecond: CLMButton get() = findViewById(R.id.buttonActionSecond)
val View.buttonAction: CLMButton get() = findViewById(R.id.buttonAction)
