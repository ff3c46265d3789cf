// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of screen_terms_acceptance), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.screen_terms_acceptance.view

import android.view.View
import android.widget.TextView
import com.talronor.clm.mobile.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch

/**
 * Each getter throws NullPointerException if its id is not found under the receiver. The plugin's
 * synthetic property gives null instead, so `?.` calls on it would be skipped.
 */
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.screenTerms: View get() = findViewById(R.id.screenTerms)
val View.consentHeader: TextView get() = findViewById(R.id.consentHeader)
val View.buttonAccept: View get() = findViewById(R.id.buttonAccept)
val View.buttonDecline: View get() = findViewById(R.id.buttonDecline)
val View.buttonPostpone: View get() = findViewById(R.id.buttonPostpone)
val View.termsAndConditionsmemberlayout: View get() = findViewById(R.id.termsAndConditionsmemberlayout)
val View.termsAndConditionsmemberConsent: CLMSwitch get() = findViewById(R.id.termsAndConditionsmemberConsent)
val View.termsAndConditionsmemberText: TextView get() = findViewById(R.id.termsAndConditionsmemberText)
val View.customerProfilingmemberLayout: View get() = findViewById(R.id.customerProfilingmemberLayout)
val View.customerProfilingmemberConsent: CLMSwitch get() = findViewById(R.id.customerProfilingmemberConsent)
val View.customerProfilingmemberText: TextView get() = findViewById(R.id.customerProfilingmemberText)
val View.gdprmemberLayout: View get() = findViewById(R.id.gdprmemberLayout)
val View.gdprmemberConsent: CLMSwitch get() = findViewById(R.id.gdprmemberConsent)
val View.gdprmemberText: TextView get() = findViewById(R.id.gdprmemberText)
