// Stands in for the Kotlin Android Extensions plugin: the views of view_address_item by id.
package kotlinx.android.synthetic.main.view_address_item.view

import android.view.View
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.member.R

val View.item: CLMEditText get() = findViewById(R.id.item)
