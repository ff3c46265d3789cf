// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_clm_dynamic_points_price_seekbar), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_clm_dynamic_points_price_seekbar.view

import android.view.View
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

val View.clmSliderPointsValue: CLMLabel get() = findViewById(R.id.clmSliderPointsValue)
val View.clmSliderPointsValueEdit: CLMEditText get() = findViewById(R.id.clmSliderPointsValueEdit)
val View.clmSliderMoney: CLMLabel get() = findViewById(R.id.clmSliderMoney)
val View.clmSliderPriceValueEdit: CLMEditText get() = findViewById(R.id.clmSliderPriceValueEdit)
