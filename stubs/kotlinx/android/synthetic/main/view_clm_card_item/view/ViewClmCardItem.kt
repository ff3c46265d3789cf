// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of view_clm_card_item), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.view_clm_card_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.airbnb.lottie.LottieAnimationView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton

/**
 * Each non-null accessor throws when its view is missing, whereas the plugin's platform-typed
 * property gives null; endDateLabel is declared nullable, so it gives null here as it does with
 * the plugin.
 */
val View.itemImage: ImageView get() = findViewById(R.id.itemImage)
val View.specialLayout: View get() = findViewById(R.id.specialLayout)
val View.specialText: CLMLabel get() = findViewById(R.id.specialText)
val View.labelLayout: View get() = findViewById(R.id.labelLayout)
val View.labelText: CLMLabel get() = findViewById(R.id.labelText)
val View.addToWishlist: LottieAnimationView get() = findViewById(R.id.addToWishlist)
val View.partnerImage: ImageView get() = findViewById(R.id.partnerImage)
val View.cardType: CLMLabel get() = findViewById(R.id.cardType)
val View.itemTitle: CLMLabel get() = findViewById(R.id.itemTitle)
val View.itemRating: RatingBar get() = findViewById(R.id.itemRating)
val View.itemPoints: CLMLabel get() = findViewById(R.id.itemPoints)
val View.auctionLayout: View get() = findViewById(R.id.auctionLayout)
val View.auctionType: CLMLabel get() = findViewById(R.id.auctionType)
val View.auctionTimeLeft: CLMLabel get() = findViewById(R.id.auctionTimeLeft)
val View.dateDivider: View get() = findViewById(R.id.dateDivider)
val View.endDateLabel: CLMLabel? get() = findViewById(R.id.endDateLabel)
val View.offerEndTime: CLMLabel get() = findViewById(R.id.offerEndTime)
val View.statusLayout: View get() = findViewById(R.id.statusLayout)
val View.cardItemStatusIcon: ImageView get() = findViewById(R.id.cardItemStatusIcon)
val View.cardItemStatusName: CLMLabel get() = findViewById(R.id.cardItemStatusName)
val View.activateButton: CLMProgressButton get() = findViewById(R.id.activateButton)
val View.layoutActive: View get() = findViewById(R.id.layoutActive)
