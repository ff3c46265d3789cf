// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of more_item_list), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.more_item_list.view

import android.view.View
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.redemption.R

val View.rewardItem: CLMCardItemView get() = findViewById(R.id.rewardItem)
