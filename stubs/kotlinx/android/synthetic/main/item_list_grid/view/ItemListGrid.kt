// Stands in for the Kotlin Android Extensions plugin: the views of item_list_grid by id.
package kotlinx.android.synthetic.main.item_list_grid.view

import android.view.View
import androidx.cardview.widget.CardView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.accrual.R

val View.pointsValue: CLMLabel get() = findViewById(R.id.pointsValue)
val View.pointsType: CLMLabel get() = findViewById(R.id.pointsType)
val View.cardView: CardView get() = findViewById(R.id.cardView)
