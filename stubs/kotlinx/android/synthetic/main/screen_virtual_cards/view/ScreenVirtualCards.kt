// Stands in for the Kotlin Android Extensions plugin: the views of screen_virtual_cards by id.
package kotlinx.android.synthetic.main.screen_virtual_cards.view

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.member.R

/**
 * Each getter here is declared non-null, so it throws if the layout has no view with that id; the
 * plugin gives these properties platform types, so a missing view reads as null.
 */
val View.addToWalletButton: CLMButton get() = findViewById(R.id.addToWalletButton)
val View.guestLayout: View get() = findViewById(R.id.guestLayout)
val View.header: View get() = findViewById(R.id.header)
val View.memberLayout: View get() = findViewById(R.id.memberLayout)
val View.virtualCardNumber: CLMLabel get() = findViewById(R.id.virtualCardNumber)
val View.virtualCardFirstLastName: CLMLabel get() = findViewById(R.id.virtualCardFirstLastName)
val View.customerImgCode: ImageView get() = findViewById(R.id.customerImgCode)
val View.virtualCardHolder: View get() = findViewById(R.id.virtualCardHolder)
val View.virtualCardBackgroundHolder: ImageView get() = findViewById(R.id.virtualCardBackgroundHolder)
val View.logo: ImageView get() = findViewById(R.id.logo)
val View.virtualCardsMainLayout: View get() = findViewById(R.id.virtualCardsMainLayout)
val View.virtualCardsTabLayout: TabLayout get() = findViewById(R.id.virtualCardsTabLayout)
val View.virtualCardsViewPager: ViewPager get() = findViewById(R.id.virtualCardsViewPager)
val View.virtualCardsEmptyLayout: View get() = findViewById(R.id.virtualCardsEmptyLayout)
val View.virtualCardsAddButton: CLMButton get() = findViewById(R.id.virtualCardsAddButton)
val View.virtualCardsCloseButton: CLMTintableImageView get() = findViewById(R.id.virtualCardsCloseButton)
