// Stands in for the Kotlin Android Extensions plugin: the views of view_address_ilist_item by id.
package kotlinx.android.synthetic.main.view_address_ilist_item.view

import android.view.View
import android.widget.Spinner
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.member.R

val View.label: CLMLabel get() = findViewById(R.id.label)
val View.itemList: Spinner get() = findViewById(R.id.itemList)
