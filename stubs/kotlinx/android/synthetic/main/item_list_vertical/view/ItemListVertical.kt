// Stands in for the Kotlin Android Extensions plugin: the views of item_list_vertical by id.
package kotlinx.android.synthetic.main.item_list_vertical.view

import android.view.View
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.accrual.R

val View.pointsTypeAndValue: CLMLabel get() = findViewById(R.id.pointsTypeAndValue)
