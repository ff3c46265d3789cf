// Stands in for the Kotlin Android Extensions plugin: the views of view_points_type by id.
package kotlinx.android.synthetic.main.view_points_type.view

import android.view.View
import androidx.cardview.widget.CardView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.accrual.R

val View.pointsTypesList: CLMListView get() = findViewById(R.id.pointsTypesList)
val View.pointsTypesLabel: CLMLabel get() = findViewById(R.id.pointsTypesLabel)
val View.rootCardView: CardView get() = findViewById(R.id.rootCardView)
