// Stands in for the Kotlin Android Extensions plugin: the views of screen_location_details by id.
package kotlinx.android.synthetic.main.screen_location_details.view

import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.location.R

/**
 * Every getter here checks findViewById's result against its non-null type, so an id missing under
 * the receiver throws NullPointerException at the read itself. The plugin's synthetic property
 * gives null, which callers can test or skip with `?.`.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.locationContent: CoordinatorLayout get() = findViewById(R.id.locationContent)
val View.relativeLayoutToolbarExtend: RelativeLayout get() = findViewById(R.id.relativeLayoutToolbarExtend)
val View.locationDetailsToolbar: CLMToolbar get() = findViewById(R.id.locationDetailsToolbar)
val View.location_details_img_partner_logo: CLMTintableImageView get() = findViewById(R.id.location_details_img_partner_logo)
val View.locationDetailsTextName: CLMLabel get() = findViewById(R.id.locationDetailsTextName)
val View.location_details_txt_address: CLMLabel get() = findViewById(R.id.location_details_txt_address)
val View.location_details_txt_distance: CLMLabel get() = findViewById(R.id.location_details_txt_distance)
val View.locationDetailsTextDescription: CLMLabel get() = findViewById(R.id.locationDetailsTextDescription)
val View.locationDetailsTextReadMore: CLMLabel get() = findViewById(R.id.locationDetailsTextReadMore)
val View.locationAttributeList: CLMListView get() = findViewById(R.id.locationAttributeList)
val View.offersCount: CLMLabel get() = findViewById(R.id.offersCount)
val View.locationDetailsList: CLMListView get() = findViewById(R.id.locationDetailsList)
val View.locationDetailsButtonNavigate: CLMButton get() = findViewById(R.id.locationDetailsButtonNavigate)
