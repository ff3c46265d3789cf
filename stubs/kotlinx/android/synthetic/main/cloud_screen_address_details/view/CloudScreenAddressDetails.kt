// Stands in for the Kotlin Android Extensions plugin: the views of cloud_screen_address_details by id.
package kotlinx.android.synthetic.main.cloud_screen_address_details.view

import android.view.View
import android.widget.Spinner
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.member.R

/**
 * A missing id makes each getter here throw NullPointerException as soon as it is read, because
 * findViewById's result is returned as a non-null type. The plugin's synthetic property instead
 * gives null, which a `?.` call can skip.
 */
val View.deliveryAddressLayout: View get() = findViewById(R.id.deliveryAddressLayout)
val View.memberAddressLayout: View get() = findViewById(R.id.memberAddressLayout)
val View.addressList: CLMListView get() = findViewById(R.id.addressList)
val View.addressAddName: CLMEditText get() = findViewById(R.id.addressAddName)
val View.addressAddAddress: CLMEditText get() = findViewById(R.id.addressAddAddress)
val View.addressAddHouseNumber: CLMEditText get() = findViewById(R.id.addressAddHouseNumber)
val View.addressAddApartmentNumber: CLMEditText get() = findViewById(R.id.addressAddApartmentNumber)
val View.addressAddCity: CLMEditText get() = findViewById(R.id.addressAddCity)
val View.addressAddPostCode: CLMEditText get() = findViewById(R.id.addressAddPostCode)
val View.addressAddRegion: CLMEditText get() = findViewById(R.id.addressAddRegion)
val View.addressAddAdditionalInfo: CLMEditText get() = findViewById(R.id.addressAddAdditionalInfo)
val View.addressAddCountry: Spinner get() = findViewById(R.id.addressAddCountry)
val View.addressAddButton: CLMButton get() = findViewById(R.id.addressAddButton)
