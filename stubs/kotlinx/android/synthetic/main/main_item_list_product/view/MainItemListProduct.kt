// Stands in for the Kotlin Android Extensions plugin: the views of main_item_list_product by id.
package kotlinx.android.synthetic.main.main_item_list_product.view

import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.accrual.R

/**
 * Each getter throws NullPointerException when its id is absent under the receiver, whereas the
 * plugin's property gives null.
 */
val View.mainLayout: LinearLayout get() = findViewById(R.id.mainLayout)
val View.quantityValue: CLMLabel get() = findViewById(R.id.quantityValue)
val View.nameLabel: CLMLabel get() = findViewById(R.id.nameLabel)
val View.iconError: CLMTintableImageView get() = findViewById(R.id.iconError)
val View.labelError: CLMLabel get() = findViewById(R.id.labelError)
val View.pointTypesViewTest: PointsTypesView get() = findViewById(R.id.pointTypesViewTest)
val View.codeListView: CLMListView get() = findViewById(R.id.codeListView)
