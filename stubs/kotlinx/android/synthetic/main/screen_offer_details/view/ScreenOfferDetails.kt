// Stands in for the Kotlin Android Extensions plugin: the views of screen_offer_details by id.
package kotlinx.android.synthetic.main.screen_offer_details.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.presentation.CLMImageHeader
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.offer.R

/**
 * Each property here returns findViewById's result through a non-null type, so Kotlin checks it on
 * the way out. An id missing under the receiver, for example when a layout variant lacks
 * couponBarCode, therefore throws NullPointerException when the property is read. The plugin's
 * synthetic property gives null in that case, so code like `couponBarCode?.visibility` would skip
 * it there but throws here.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.header: CLMImageHeader get() = findViewById(R.id.header)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.offerType: CLMLabel get() = findViewById(R.id.offerType)
val View.offerName: CLMLabel get() = findViewById(R.id.offerName)
val View.validDate: CLMLabel get() = findViewById(R.id.validDate)
val View.dateLayout: LinearLayout get() = findViewById(R.id.dateLayout)
val View.iconTimer: CLMTintableImageView get() = findViewById(R.id.iconTimer)
val View.dateLabel: CLMLabel get() = findViewById(R.id.dateLabel)
val View.dateTime: CLMLabel get() = findViewById(R.id.dateTime)
val View.promotionLayout: LinearLayout get() = findViewById(R.id.promotionLayout)
val View.promotionText: CLMLabel get() = findViewById(R.id.promotionText)
val View.dividerDescriptionStartSection: View get() = findViewById(R.id.dividerDescriptionStartSection)
val View.offerDescription: LinearLayout get() = findViewById(R.id.offerDescription)
val View.offerDetails: CLMLabel get() = findViewById(R.id.offerDetails)
val View.dividerDescriptionEndSection: View get() = findViewById(R.id.dividerDescriptionEndSection)
val View.labelQrCode: CLMLabel get() = findViewById(R.id.labelQrCode)
val View.couponQr: ImageView get() = findViewById(R.id.couponQr)
val View.couponLabel: CLMLabel get() = findViewById(R.id.couponLabel)
val View.labelBarCode: CLMLabel get() = findViewById(R.id.labelBarCode)
val View.couponBarCode: ImageView get() = findViewById(R.id.couponBarCode)
val View.labelTextCode: CLMLabel get() = findViewById(R.id.labelTextCode)
val View.textCode: CLMLabel get() = findViewById(R.id.textCode)
val View.copyCode: CLMButton get() = findViewById(R.id.copyCode)
val View.activateButtonLayout: LinearLayout get() = findViewById(R.id.activateButtonLayout)
val View.activateButton: CLMProgressButton get() = findViewById(R.id.activateButton)
val View.activateTextBackground: CLMButton get() = findViewById(R.id.activateTextBackground)
val View.progressOfferActivate: ProgressBar get() = findViewById(R.id.progressOfferActivate)
val View.interactiveDescriptionLayout: LinearLayout get() = findViewById(R.id.interactiveDescriptionLayout)
val View.interactiveDescription: CLMLabel get() = findViewById(R.id.interactiveDescription)
val View.mostOfferText: CLMLabel get() = findViewById(R.id.mostOfferText)
val View.mostOffer: CLMListView get() = findViewById(R.id.mostOffer)
val View.personalOfferProductList: CLMListView get() = findViewById(R.id.personalOfferProductList)
