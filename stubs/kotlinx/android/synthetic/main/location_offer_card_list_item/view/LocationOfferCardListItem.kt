// Stands in for the Kotlin Android Extensions plugin: the views of location_offer_card_list_item by id.
package kotlinx.android.synthetic.main.location_offer_card_list_item.view

import android.view.View
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.location.R

val View.offerCardItem: CLMCardItemView get() = findViewById(R.id.offerCardItem)
