// Stands in for the Kotlin Android Extensions plugin (synthetic view accessors of screen_walkthrough), which Kotlin 2 lacks.
package kotlinx.android.synthetic.main.screen_walkthrough.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.talronor.clm.mobile.R

/**
 * A missing view makes these getters throw at once, while the plugin's platform-typed properties
 * give null instead.
 */
val View.screenWalkthrough: RelativeLayout get() = findViewById(R.id.screenWalkthrough)
val View.showSettings: ImageView get() = findViewById(R.id.showSettings)
val View.shadowBg: View get() = findViewById(R.id.shadowBg)
val View.viewLoginBottomPanel: LinearLayout get() = findViewById(R.id.viewLoginBottomPanel)
val View.walkthroughAnimationView: LottieAnimationView get() = findViewById(R.id.walkthroughAnimationView)
val View.walkthroughViewPager: ViewPager get() = findViewById(R.id.walkthroughViewPager)
val View.walkthroughTabIndicator: TabLayout get() = findViewById(R.id.walkthroughTabIndicator)
val View.walkthroughLoginButton: View get() = findViewById(R.id.walkthroughLoginButton)
val View.walkthroughRegisterButton: View get() = findViewById(R.id.walkthroughRegisterButton)
val View.visitAsGuest: View get() = findViewById(R.id.visitAsGuest)
