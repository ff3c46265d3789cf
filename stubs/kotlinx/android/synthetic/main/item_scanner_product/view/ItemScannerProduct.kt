// Stands in for the Kotlin Android Extensions plugin: the views of item_scanner_product by id.
package kotlinx.android.synthetic.main.item_scanner_product.view

import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.accrual.R

/**
 * An absent id throws as soon as the getter is read, unlike the plugin, which returns null.
 */
val View.mainLayout: LinearLayout get() = findViewById(R.id.mainLayout)
val View.quantityValue: CLMLabel get() = findViewById(R.id.quantityValue)
val View.nameValue: CLMLabel get() = findViewById(R.id.nameValue)
val View.statusValue: CLMLabel get() = findViewById(R.id.statusValue)
val View.errorLayout: CardView get() = findViewById(R.id.errorLayout)
val View.pointTypesView: PointsTypesView get() = findViewById(R.id.pointTypesView)
