// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of item_attributes_value), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.item_attributes_value.view

import android.view.View
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.R

val View.attributeLabel: CLMLabel get() = findViewById(R.id.attributeLabel)
val View.attributeValue: CLMLabel get() = findViewById(R.id.attributeValue)
