// Stands in for the Kotlin Android Extensions plugin: the views of screen_contact by id.
package kotlinx.android.synthetic.main.screen_contact.view

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * The declared non-null types make each getter throw NullPointerException on a missing id, while
 * the plugin's synthetic property returns null and fails only when used.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.contactUsToolbar: CLMToolbar get() = findViewById(R.id.contactUsToolbar)
val View.contactUsTitle: CLMLabel get() = findViewById(R.id.contactUsTitle)
val View.contactCenter: LinearLayout get() = findViewById(R.id.contactCenter)
val View.contactPhoneNumber1: CLMLabel get() = findViewById(R.id.contactPhoneNumber1)
val View.contactPhoneNumber2: CLMLabel get() = findViewById(R.id.contactPhoneNumber2)
val View.contactEmailAddress: CLMLabel get() = findViewById(R.id.contactEmailAddress)
val View.contactOpeningHours: CLMLabel get() = findViewById(R.id.contactOpeningHours)
val View.contactAdditionalInfo: CLMLabel get() = findViewById(R.id.contactAdditionalInfo)
val View.contactAddressLine1: CLMLabel get() = findViewById(R.id.contactAddressLine1)
val View.contactAddressLine2: CLMLabel get() = findViewById(R.id.contactAddressLine2)
